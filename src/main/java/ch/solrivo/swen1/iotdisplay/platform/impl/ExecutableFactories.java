/*
 * Loads a display application by building the class name
 * ch.solrivo.swen1.iotdisplay.<package>.PraktikumIoTDisplay and creating it through its
 * no-argument constructor. Standard keeps only the package name and does this lookup when
 * createExecutable is called.
 */
package ch.solrivo.swen1.iotdisplay.platform.impl;

import ch.solrivo.swen1.iotdisplay.platform.Executable;

public class ExecutableFactories {
	public static class Standard implements ExecutableFactory {
		private String packageName;

		public Standard(String packageName) {
			this.packageName = packageName;
		}

		@Override
		public Executable createExecutable() {
			return findExecutable(packageName);
		}
	}

	public static Executable findExecutable(String packageName) {

		// For example, "example" gives ch.solrivo.swen1.iotdisplay.example.PraktikumIoTDisplay.
		String className = "ch.solrivo.swen1.iotdisplay." + packageName + ".PraktikumIoTDisplay";
		Class<?> executableClass;
		try {
			executableClass = Class.forName(className);
			if (Executable.class.isAssignableFrom(executableClass)) {
				return (Executable) executableClass.newInstance();
			}
		} catch (ClassNotFoundException | InstantiationException | IllegalAccessException e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		// Reached when the class exists but does not implement Executable.
		throw new RuntimeException();
	}

}
