/*
 * Runs TickHandler callbacks around every call of class_310's tick(): preTick before its body,
 * postTick once it returns.
 */
package org.talmeto.mc.invtemu.mixin;

import net.minecraft.class_310;

import org.talmeto.mc.invtemu.client.event.TickHandler;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_310.class)
public abstract class MixinMinecraftClient{

    /**
     * HEAD injects ahead of all original tick code, so within one call preTick always runs before
     * postTick.
     */
    @Inject(at = {@At("HEAD")}, method = {"tick()V"})
    public void tickPre(CallbackInfo ci) {
        TickHandler.INSTANCE.preTick();
    }

    @Inject(at = {@At("RETURN")}, method = {"tick()V"})
    public void tickPost(CallbackInfo ci) {
        TickHandler.INSTANCE.postTick();
    }

}
