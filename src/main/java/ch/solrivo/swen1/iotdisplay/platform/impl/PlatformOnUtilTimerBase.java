/*
 * Runs the 4 Hz tick on a ScheduledThreadPoolExecutor: start schedules it with a 500 ms delay and
 * a 250 ms period, and each run is timed. Every 12th run prints a warning if the average duration
 * exceeds 200 ms. Subclasses can add more tasks on the same executor and cancel them through the
 * two hooks, which run with start and stop.
 */
package ch.solrivo.swen1.iotdisplay.platform.impl;

import java.io.IOException;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class PlatformOnUtilTimerBase extends PlatformBase {
	private ScheduledThreadPoolExecutor timer;
	private ScheduledFuture<?> timer4Hz;

	public PlatformOnUtilTimerBase(int nbrOfTimerThreads) {
		timer = new ScheduledThreadPoolExecutor(nbrOfTimerThreads);
	}

	@Override
	protected void start() {
		timer4Hz = timer.scheduleAtFixedRate(this::timerEventHandlingMethodWithStopWatch, 500, 250,
				TimeUnit.MILLISECONDS);
		addAdditionalTimerTasks(timer);
	}

	int reportFrequency = 12;
	long cummulatedtimerEventDuration = 0;
	long timerEventCount = 0;
	long[] timerEventDurations = new long[reportFrequency];
	int durationsIndex = 0;

	protected void timerEventHandlingMethodWithStopWatch() {
		long nanos = System.nanoTime();

		timerEventHandlingMethod();

		long nanosAfter = System.nanoTime();
		long durationNanos = nanosAfter - nanos;
		// Durations are kept in microseconds in reportFrequency slots, and the index goes back to
		// the start after each report, so it stays within the array.
		timerEventDurations[durationsIndex] = durationNanos / 1000;
		durationsIndex++;
		cummulatedtimerEventDuration += durationNanos;
		timerEventCount++;
		if (timerEventCount % reportFrequency == 0) {
			// The average covers all ticks since creation, not just the last 12; for example, 12
			// ticks that take 3 s in total give 250 ms, which is above the 200 ms limit.
			long averageTimerEventDurationInNanos = cummulatedtimerEventDuration / timerEventCount;
			if (averageTimerEventDurationInNanos > 200000000) {
				System.out.println(
						"Warning : Average duration of timer event handling is : " + averageTimerEventDurationInNanos + " ns");
			}
			durationsIndex = 0;
		}
	}

	protected void timerEventHandlingMethod() {
		invokeAllTimerEventListeners();
	}

	@Override
	protected void stop() {
		// With false, a tick that is running is allowed to finish; isRunning then reports false
		// because the future is null.
		timer4Hz.cancel(false);
		timer4Hz = null;
		cancelAdditionalTimerTasks();
	}

	protected void addAdditionalTimerTasks(ScheduledThreadPoolExecutor timer) {
		// do nothing here
	}

	protected void cancelAdditionalTimerTasks() {
		// do nothing here
	}

	@Override
	protected boolean isRunning() {
		if (timer4Hz != null) {
			return true;
		}
		return false;
	}

	@Override
	public void close() throws IOException {
		// The executor is shut down before the superclass closes the button handler.
		timer.shutdown();
		super.close();
	}
}
