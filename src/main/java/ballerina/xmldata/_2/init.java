/*
 * Initializes the module by handing an environment to ModuleUtils.setModule from a Ballerina
 * strand. init calls setModule, and each of the two routines is a resumable state machine. When
 * the strand yields, it records a yield location and a BLOCKED status, pushes its locals as a
 * frame and raises resumeIndex, so a later call on the same strand pops the frame and continues
 * from the saved state.
 */
package ballerina.xmldata._2;

import ballerina.xmldata._2.frames.$frame$init;
import ballerina.xmldata._2.frames.$frame$setModule;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.internal.BalEnvironment;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.stdlib.xmldata.utils.ModuleUtils;

public class init {
    public static Object init(Strand strand) {
        Object result = null;
        int state = 0;
        int invocation;
        boolean loop = true;
        String yieldLocation = null;
        String yieldStatus = null;
        // a suspended strand resumes from its saved frame
        if (strand.resumeIndex <=0 ) {
            invocation = strand.functionInvocation++;
        } else {
            strand.resumeIndex--;

            $frame$init frame = ($frame$init)strand.frames.pop();
            result = frame._0;
            state = frame.state;
            invocation = frame.functionInvocation;
        }
        if (strand.cancel) throw ErrorUtils.createCancelledFutureError();
        while (loop){
            loop = false;
        switch (state) {
            case 0:
            case 1:
                // The state is set to 1 before the call, so a frame saved during a yield resumes
                // by calling setModule again, and that nested call restores its own frame.
                state = 1;
                setModule(strand);
                // If setModule left the strand yielded, the yield is recorded and control falls
                // into default to save this frame; otherwise init finishes with a null result.
                if (strand.isYielded()) {
                    yieldLocation = "ballerina.xmldata.2.7.1:init(init.bal:20)";
                    yieldStatus = "BLOCKED";
                } else {
                    result = null;
                    break;
                }
            default:
                $frame$init frame = new $frame$init();
                frame._0 = result;

                frame.state = state;
                frame.functionInvocation = invocation;
                frame.yieldLocation = yieldLocation;
                frame.yieldStatus = yieldStatus;
                strand.frames.push(frame);
                strand.resumeIndex++;
                continue;
            // States 2 and 3 only return the current result; no path in init sets them.
            case 2:
                return result;
            case 3:
                return result;
            }
        }
        return result;
    }

    public static Object setModule(Strand strand) {
        Object result = null;
        int state = 0;
        int invocation;
        boolean loop = true;
        String yieldLocation = null;
        String yieldStatus = null;
        // a suspended strand resumes from its saved frame
        if (strand.resumeIndex <=0 ) {
            invocation = strand.functionInvocation++;
        } else {
            strand.resumeIndex--;

            $frame$setModule frame = ($frame$setModule)strand.frames.pop();
            result = frame._0;
            state = frame.state;
            invocation = frame.functionInvocation;
        }
        if (strand.cancel) throw ErrorUtils.createCancelledFutureError();
        while (loop){
            loop = false;
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // A strand still marked as blocked on the external call means this is the resumed
                // run, so the external call is not repeated and only its outcome is handled.
                if (strand.isBlockedOnExtern()) {
                    // resuming after the external call; rethrow a panic it left behind
                    strand.blockedOnExtern = false;
                    if (strand.panic != null) {
                        BError panic = strand.panic;
                        strand.panic = null;
                        throw panic;
                    }
                } else {
                    // The environment binds the current strand, the module name, this function's
                    // name and an empty parameter list.
                    ModuleUtils.setModule(new BalEnvironment(strand, $_init.$moduleName, "setModule",
                            new Parameter[0]));
                }
                // Handles a yield the same way as init, and the result stays null in both
                // branches.
                if (strand.isYielded()) {
                    yieldLocation = "ballerina.xmldata.2.7.1:setModule(init.bal:23)";
                    yieldStatus = "BLOCKED";
                } else {
                    break;
                }
            default:
                $frame$setModule frame = new $frame$setModule();
                frame._0 = result;

                frame.state = state;
                frame.functionInvocation = invocation;
                frame.yieldLocation = yieldLocation;
                frame.yieldStatus = yieldStatus;
                strand.frames.push(frame);
                strand.resumeIndex++;
                continue;
            case 2:
                return result;
            case 3:
                return result;
            }
        }
        return result;
    }
}
