// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

public class SoundEvents {
	public static final SoundEvent f_11745_ = new SoundEvent("capture");
	public static final SoundEvent f_11794_ = new SoundEvent("release");
}
