/*
 * An empty Listener with no handler methods, so it handles no events.
 */
package me.wellevik.youtube.utils;

import org.bukkit.event.Listener;

public class main implements Listener {
}
