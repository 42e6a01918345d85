// Stand-in of the runtime that loads the module: the scheduler of strands. The stand-in runs every
// call on the caller's thread, so there is nothing to schedule.
package io.ballerina.runtime.internal.scheduling;

public class Scheduler {
}
