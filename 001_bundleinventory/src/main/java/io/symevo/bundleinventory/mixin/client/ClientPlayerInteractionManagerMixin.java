/*
 * Intercepts two client-side methods of class_636 at their start and hands each call to Hooks,
 * which can override it. For the item-use method, a non-null class_1269 from Hooks.onItemInteract
 * becomes the return value, and the original body is skipped. For the slot-click method, a true
 * result from Hooks.onClickSlot cancels the call.
 */
package io.symevo.bundleinventory.mixin.client;

import io.symevo.bundleinventory.Hooks;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1713;
import net.minecraft.class_636;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_636.class)
public class ClientPlayerInteractionManagerMixin {
    @Inject(
        at = @At("HEAD"),
        method = "method_2919(Lnet/minecraft/class_1657;Lnet/minecraft/class_1268;)Lnet/minecraft/class_1269;",
        cancellable = true
    )
    private void interactItemHook(class_1657 player, class_1268 hand, CallbackInfoReturnable<class_1269> info) {
        // A null result means the hook declines, and the original method runs as usual.
        class_1269 result = Hooks.onItemInteract(player, hand);
        if (result != null) {
            info.setReturnValue(result);
        }
    }

    @Inject(
        at = @At("HEAD"),
        method = "method_2906(IIILnet/minecraft/class_1713;Lnet/minecraft/class_1657;)V",
        cancellable = true
    )
    private void clickSlot(int syncId, int slotId, int button, class_1713 actionType, final class_1657 player, CallbackInfo info) {
        boolean cancel = Hooks.onClickSlot(syncId, slotId, button, actionType, player);
        // Only a true result cancels; false lets the click go through.
        if (cancel) {
            info.cancel();
        }
    }
}
