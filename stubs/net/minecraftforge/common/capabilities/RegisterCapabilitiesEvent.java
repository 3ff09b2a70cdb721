// Stand-in for Forge's RegisterCapabilitiesEvent.
package net.minecraftforge.common.capabilities;

import java.util.*;

public class RegisterCapabilitiesEvent {
	public final Set<Class<?>> registered = new HashSet<>();

	public <T> void register(Class<T> type) { registered.add(type); }
}
