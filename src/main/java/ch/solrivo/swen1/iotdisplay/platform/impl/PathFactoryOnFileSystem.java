/*
 * Builds paths in a given file system and resolves them against a root directory, so relative
 * names end up under the root.
 */
package ch.solrivo.swen1.iotdisplay.platform.impl;

import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Path;

public class PathFactoryOnFileSystem implements PathFactory {
	private FileSystem fileSystem;
	private Path rootDirectory;

	public PathFactoryOnFileSystem(FileSystem fileSystem, Path rootDirectory) {
		super();
		this.fileSystem = fileSystem;
		this.rootDirectory = rootDirectory;
	}

	public static PathFactory createForDefaultFileSystem(Path rootDirectory) {
		return new PathFactoryOnFileSystem(FileSystems.getDefault(), rootDirectory);
	}

	@Override
	public Path createPath(String first, String... more) {
		Path path = fileSystem.getPath(first,more);
		// resolve returns the built path as it is if it is absolute; otherwise, for example, root
		// /data with "img", "a.png" gives /data/img/a.png.
		return rootDirectory.resolve(path);
	}

}
