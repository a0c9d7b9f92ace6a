/*
 * Runs at the start of class_481's method_2383 on the client. It passes the slot, ids and action
 * type, along with the value of method_17577, to Hooks.onScreenSlotClick, and cancels the original
 * method when that returns true.
 */
package io.symevo.bundleinventory.mixin.client;

import io.symevo.bundleinventory.Hooks;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1713;
import net.minecraft.class_1735;
import net.minecraft.class_310;
import net.minecraft.class_465;
import net.minecraft.class_481;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_481.class)
public class CreativeInventoryScreenMixin {

    @Inject(
        method = "method_2383(Lnet/minecraft/class_1735;IILnet/minecraft/class_1713;)V",
        at = @At("HEAD"),
        cancellable = true
    )
    private void onMouseClickHook(class_1735 slot, int slotId, int button, class_1713 actionType, CallbackInfo info) {
        class_746 player = class_310.method_1551().field_1724;
        // Without a client player the click is left to the original method, and Hooks never sees
        // it.
        if (player == null) return;
        
        // The cast goes through Object because the mixin class itself does not extend class_465.
        class_465 cInv = (class_465)(Object)this;
        if (Hooks.onScreenSlotClick(cInv.method_17577(), slot, slotId, button, actionType)) {
            info.cancel();
        }
    }
}
