// Stand-in Bukkit player move event.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public record PlayerMoveEvent(Player getPlayer) {
	// Only teleports move players here, so no move is cancelled.
	public void setCancelled(boolean cancel) {}
}
