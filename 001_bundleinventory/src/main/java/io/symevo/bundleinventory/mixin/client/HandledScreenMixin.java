/*
 * Intercepts the slot-click handler of class_465 screens at its start and lets
 * Hooks.onScreenSlotClick veto it, cancelling the original handling when the hook returns true.
 */
package io.symevo.bundleinventory.mixin.client;

import io.symevo.bundleinventory.Hooks;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1713;
import net.minecraft.class_1735;
import net.minecraft.class_465;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_465.class)
public class HandledScreenMixin {
    @Inject(
        method = "method_2383(Lnet/minecraft/class_1735;IILnet/minecraft/class_1713;)V",
        at = @At("HEAD"),
        cancellable = true
    )
    private void onMouseClickHook(class_1735 slot, int slotId, int button, class_1713 actionType, CallbackInfo info) {
        // The cast goes through Object because the mixin class does not extend class_465 at
        // compile time, while at runtime this is the screen itself.
        class_465 screen = (class_465)(Object)this;
        if (Hooks.onScreenSlotClick(screen.method_17577(), slot, slotId, button, actionType)) {
            info.cancel();
        }
    }
}
