// Stand-in for Minecraft's TranslatableComponent: as on a server without the mod's language, it reads as its key.
package net.minecraft.network.chat;

public record TranslatableComponent(String m_131328_, Object... args) implements Component {
	@Override
	public String getString() { return m_131328_; }
}
