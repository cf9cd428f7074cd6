// Stand-in Bukkit listener type.
package org.bukkit.event;

public interface Listener {}
