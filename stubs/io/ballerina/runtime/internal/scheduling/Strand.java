// Stand-in of the runtime that loads the module: the strand that a call runs on, with the state that
// the module's resume pattern reads and writes. With no scheduler a strand never yields.
package io.ballerina.runtime.internal.scheduling;

import io.ballerina.runtime.api.async.StrandMetadata;
import io.ballerina.runtime.api.values.BError;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Map;

public class Strand {
    public int resumeIndex;
    public int functionInvocation;
    public final Deque<FunctionFrame> frames = new ArrayDeque<>();
    public boolean cancel;
    public boolean blockedOnExtern;
    public BError panic;

    public Strand(String name, StrandMetadata metadata, Scheduler scheduler, Strand parent,
                  Map<String, Object> properties, Object transactionContext) {
    }

    public boolean isYielded() {
        return false;
    }

    public boolean isBlockedOnExtern() {
        return blockedOnExtern;
    }
}
