/*
 * Holds a File and an opcode so that one File-taking static call can be run later through the
 * Function0 interface; invoke picks one of twelve targets by opcode and returns its result
 * unchanged.
 */
package app.dispatch2;

import com.braze.Braze;
import com.braze.support.BrazeFileUtils;
import com.braze.support.BrazeImageUtils;

import java.io.File;

import kotlin.jvm.functions.Function0;

/** Deferred call that takes a File, chosen by opcode. */
public final class FileArgThunk implements Function0 {
    public final int $opcode;

    public FileArgThunk(File file, int opcode) {
        $opcode = opcode;
        this.file = file;
    }

    public final File file;


    @Override
    public final Object invoke() {
        switch ($opcode) {
            case 0: return com.braze.images.c.a(file);
            case 1: return BrazeFileUtils.j(file);
            case 2: return BrazeFileUtils.h(file);
            case 3: return BrazeFileUtils.e(file);
            case 4: return BrazeFileUtils.g(file);
            case 5: return BrazeFileUtils.c(file);
            case 6: return BrazeFileUtils.m(file);
            case 7: return BrazeImageUtils.f(file);
            case 8: return com.braze.triggers.managers.a.c(file);
            case 9: return com.braze.triggers.managers.a.b(file);
            case 10: return Braze.Companion.J(file);
            // Opcodes outside 0 to 10 all fall through to this call, so an unexpected value still
            // runs a call rather than failing.
            default: return Braze.Companion.H(file);
        }
    }
}
