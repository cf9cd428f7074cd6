/*
 * Bukkit plugin that lets permitted senders toggle a freeze on players, keeps frozen players in
 * place on every move and tells staff when one quits. The freeze list of player names is shared by
 * the command handler and both listeners. onEnable loads conf.yml and writes the logout.unfreeze
 * default, which the quit handler rereads on each frozen player's logout.
 */
package me.wellevik.youtube;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import me.wellevik.youtube.utils.main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	private String pr = "§3Freeze §7>>§r ";

	// CONFIG

	File file = new File("plugins/FreezeMe/conf.yml");
	/**
	 * Loaded when the plugin object is built; onEnable loads it again.
	 */
	FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

	@Override
	public void onEnable() {
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		Bukkit.getServer().getPluginManager()
				.registerEvents(new main(), this);

		// CONFIG SET UP
		
		boolean broken = false;
		try {
			cfg.load(file);
		} catch (IOException | InvalidConfigurationException e1) {
			e1.printStackTrace();
			// Only malformed YAML marks it broken, so that file is not overwritten; a missing file
			// still gets saved with defaults.
			broken = e1 instanceof InvalidConfigurationException;
		}

		cfg.options().header("Plugin by ExampleDev");

		// Stored as a string and compared case-insensitively on quit.
		cfg.addDefault("logout.unfreeze", "true");

		cfg.options().copyDefaults(true);
		cfg.options().copyHeader(true);
		try {
			if (!broken) cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Holds names, not Player objects, so entries survive a player leaving.
	 */
	ArrayList<String> freeze = new ArrayList<String>();

	public boolean onCommand(CommandSender s, Command c, String l, String[] a) {
		if (c.getLabel().equalsIgnoreCase("freeze")) {
			if (s.hasPermission("freeze.use")) {
				if (a.length != 1) {
					s.sendMessage(pr + "§c/freeze §7<player>");
				} else {
					String player = a[0];
					Player target = Bukkit.getPlayer(player);
					// Using the online player's exact name keeps entries matching the getName
					// checks in the listeners.
					if (target != null) player = target.getName();

					// players holding freeze.bypass cannot be frozen
					if (target == null || !target.hasPermission("freeze.bypass")) {
						// An already-listed name is unfrozen even if the player is offline, but
						// then the argument's case must match the stored name.
						if (!freeze.contains(player)) {
							if (target != null) {
								freeze.add(player);
								s.sendMessage(pr + "§6" + player
										+ " §7was frozen!");
							} else {
								s.sendMessage(pr + "§cThe player §6" + player
										+ " §cis §ooffline§r§c!");
							}
						} else {
							if (freeze.contains(player)) {
								s.sendMessage(pr + "§6" + player
										+ " §7not longer frozen!");
								freeze.remove(player);
							}
						}
					} else {
						// Bypass holders produce the same offline text for the sender.
						s.sendMessage(pr + "§cThe player §6" + player
								+ " §cis §ooffline§r§c!");
						target.sendMessage(pr + "§cYou bypassed the freeze of §6"+ s.getName());
					}
				}
			} else {
				s.sendMessage(pr + "§cYou have no Permissions!");
			}
		}
		// Returning true keeps Bukkit from printing the usage message.
		return true;
	}

	@EventHandler
	public void onFreeze(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		if (freeze.contains(p.getName())) {
			// The warning repeats on every move event while the player keeps trying.
			p.teleport(p.getLocation());
			p.sendMessage(pr + "§7You are §3frozen, §7you cant move!");
		}
	}

	@EventHandler
	public void onDisconnect(PlayerQuitEvent e) {
		Player p = e.getPlayer();
		if (freeze.contains(p.getName())) {
			try {
				// Rereading lets edits to conf.yml apply without a restart.
				cfg.load(file);
			} catch (IOException | InvalidConfigurationException e1) {
				e1.printStackTrace();
			}
			Bukkit.broadcast(
					pr + "§c" + p.getName()
							+ " §7is §bFrezzed §7and now offline!",
					"freeze.staff");
			if (cfg.getString("logout.unfreeze").equalsIgnoreCase("true")) {
				freeze.remove(p.getName());
			}
		} else {
			return;
		}
	}
}
