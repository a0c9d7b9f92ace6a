/*
 * Checks Hotkeys at the start of MiscHandler's swipeMoving() and, when a shift hotkey is active,
 * skips the whole original body; otherwise the method runs unchanged.
 */
package org.talmeto.mc.invtemu.mixin;

import org.talmeto.mc.invtemu.config.Hotkeys;
import org.talmeto.mc.ipnext.event.MiscHandler;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Suppresses swipe moving while any shift-based hotkey is active.
 */
@Mixin(MiscHandler.class)
public class MixinMiscHandler {

    /**
     * remap = false keeps the target name as written, and cancellable = true is what allows
     * ci.cancel().
     */
    @Inject(at = @At("HEAD"), method = {"swipeMoving()V"}, remap = false, cancellable = true)
    public void swipeMove(CallbackInfo ci) {
        if (Hotkeys.INSTANCE.isAnyWithShiftActive()) {
            ci.cancel();
        }

    }
}
