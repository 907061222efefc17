/*
 * Answers the staff command with chat messages that imitate op grants, de-ops, rank moves,
 * creative mode and a mocking notice; the handlers only send text and change no permission, group
 * or game mode. Enabling and disabling both log the plugin name and version and write the config
 * with its defaults to disk. onCommand acts only for player senders: it prints a help list, then
 * tests the first argument against each subcommand in turn, and each subcommand needs exactly one
 * online player name. Every path returns false, including those for non-player senders, who get no
 * output.
 */
package me.Josh.FakeStaff;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class FakeStaff extends JavaPlugin{

	/**
	 * Uses the server logger named Minecraft, not the plugin's own getLogger(), so these lines go
	 * to that shared logger.
	 */
	public final Logger logger = Logger.getLogger("Minecraft");

	public void onEnable(){
		//Logging plugin enable.
		PluginDescriptionFile pdfFile = this.getDescription();
		logger.info(pdfFile.getName() + " v" + pdfFile.getVersion()
				+ " was turned on.");
		//This literally copies config defaults :)
		getConfig().options().copyDefaults(true);
		saveConfig();
	}

	public void onDisable(){
		PluginDescriptionFile pdfFile = this.getDescription();
		logger.info(pdfFile.getName() + " v" + pdfFile.getVersion()
				+ " was shut off.");
		// Repeating the copy and save on shutdown writes out whatever config values are in memory
		// at that point.
		getConfig().options().copyDefaults(true);
		saveConfig();
	}


	public String colorize(String str){
		return str.replaceAll("&((?i)[0-9a-fk-or])", "\u00A7$1");
	}

	/**
	 * The blocks below are independent ifs, not an else chain, so one call can print help and then
	 * still reach a subcommand check.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args){
	// Console and command-block senders skip everything and fall to the final return false.
	if(sender instanceof Player){
		Player player = ((Player) sender);
		//a /staff, not /staff help
		if((sender.hasPermission("staff.all") || commandLabel.equalsIgnoreCase("staff")) && args.length == 0)
		{			
			// Runs when the sender has staff.all or the label used was staff, and only with no
			// arguments; an alias without the permission prints nothing here.
			sender.sendMessage(ChatColor.GOLD + "<-----" + ChatColor.RED + "[FakeStaff]" + ChatColor.GOLD + "----->");
			sender.sendMessage(ChatColor.RED + "/staff help - Opens the help list.");
			sender.sendMessage(ChatColor.RED + "/staff op - Looks as if the player were OPed.");
			sender.sendMessage(ChatColor.RED + "/staff deop - Looks as if the player has been De-opped.");
			sender.sendMessage(ChatColor.RED + "/staff admin - Looks as if the player were moved to the Admin rank.");
			sender.sendMessage(ChatColor.RED + "/staff mod - Looks as if the player were moved to the Moderator rank.");
			sender.sendMessage(ChatColor.RED + "/staff dumb - For people that are just too dumb.");
			sender.sendMessage(ChatColor.RED + "/staff creative - Gives fake creative mode to the player.");
		}
		//a /staff help
		if(args.length == 1 && args[0].equalsIgnoreCase("help")){
			// Also runs for "/staff help"; since "help" matches no subcommand below, control then
			// falls through to the final return.
			sender.sendMessage(ChatColor.GOLD + "<-----" + ChatColor.RED + "[FakeStaff]" + ChatColor.GOLD + "----->");
			sender.sendMessage(ChatColor.RED + "/staff help - Opens the help list.");
			sender.sendMessage(ChatColor.RED + "/staff op - Looks as if the player were OPed.");
			sender.sendMessage(ChatColor.RED + "/staff deop - Looks as if the player has been De-opped.");
			sender.sendMessage(ChatColor.RED + "/staff admin - Looks as if the player were moved to the Admin rank.");
			sender.sendMessage(ChatColor.RED + "/staff mod - Looks as if the player were moved to the Moderator rank.");
			sender.sendMessage(ChatColor.RED + "/staff dumb - For people that are just too dumb.");
			sender.sendMessage(ChatColor.RED + "/staff creative - Gives fake creative mode to the player.");
		}
		//no subcommand given, nothing more to check
		if(args.length == 0){
			// Stops here because every check below reads args[0], which would throw on an empty
			// array.
			return false;
		}
		//a /staff op <player>
		if(args[0].equalsIgnoreCase("op")){
			if(args.length == 2){
				// Null when no online player matches the name, which the next branch reports back
				// to the sender.
				Player target = player.getServer().getPlayer(args[1]);
				if(target == null){
					sender.sendMessage(ChatColor.RED + args[1] + ChatColor.RED + " was not found! :-(");
				}else{
					target.sendMessage(ChatColor.YELLOW + "You are now op!");
					// Broadcast to every online player, so the whole server sees the fake op line;
					// only op and dumb broadcast.
					Bukkit.getServer().broadcastMessage(ChatColor.GRAY + "[" + sender.getName() + ": Opped " + target.getDisplayName() + ChatColor.GRAY + "]");
				}
			}if(args.length != 2)
			{
				sender.sendMessage(ChatColor.RED + "ERROR: Not entered right!");
				sender.sendMessage(ChatColor.RED + "/staff op <playername>");
			}
		}
		//a /staff admin <player>
		if(args[0].equalsIgnoreCase("admin")){
			if(args.length == 2){
				Player target = player.getServer().getPlayer(args[1]);

				if(target == null){
					sender.sendMessage(ChatColor.RED + args[1] + ChatColor.RED + " was not found! :-(");
				}else{
					// Only the target sees this group message; the sender gets no confirmation.
					target.sendMessage(ChatColor.GRAY + "You were moved to group:" + ChatColor.RED + ChatColor.BOLD + " ADMIN");
				}
			}else if(args.length != 2){
				sender.sendMessage(ChatColor.RED + "ERROR: Not entered right!");
				sender.sendMessage(ChatColor.RED + "/staff admin <playername>");
			}
		}
		//a /staff mod <player>
		if(args[0].equalsIgnoreCase("mod")){
			if(args.length == 2){
				Player target = player.getServer().getPlayer(args[1]);

				if(target == null){
					sender.sendMessage(ChatColor.RED + args[1] + ChatColor.RED + " was not found! :-(");
				}else{
					target.sendMessage(ChatColor.GRAY + "You were moved to group:" + ChatColor.GREEN + ChatColor.BOLD + " MODERATOR");
				}
			}else if(args.length != 2){
				sender.sendMessage(ChatColor.RED + "ERROR: Not entered right!");
				sender.sendMessage(ChatColor.RED + "/staff mod <playername>");
			}
		}
		//a /staff deop <player>
		if(args[0].equalsIgnoreCase("deop")){
			if(args.length == 2){
				Player target = player.getServer().getPlayer(args[1]);

				if(target == null){
					sender.sendMessage(ChatColor.RED + args[1] + ChatColor.RED + " was not found! :-(");
				}else{
					// Unlike op, the de-op notice goes only to the target, not to the whole
					// server.
					target.sendMessage(ChatColor.GRAY + "[" + sender.getName() + ": De-opped " + target.getDisplayName() + ChatColor.GRAY + "]");
				}
			}else if(args.length != 2){
				sender.sendMessage(ChatColor.RED + "ERROR: Not entered right!");
				sender.sendMessage(ChatColor.RED + "/staff deop <playername>");
			}
		}
		//a /staff dumb <player>
		if(args[0].equalsIgnoreCase("dumb")){
			if(args.length == 2){
				Player target = player.getServer().getPlayer(args[1]);

				if(target == null){
					sender.sendMessage(ChatColor.RED + args[1] + ChatColor.RED + " was not found! :-(");
				}else{
					target.sendMessage(ChatColor.RED + "You're very intelligent, right?");
					// The target gets a private jab and everyone gets the public line, which is
					// built from the target's display name.
					Bukkit.getServer().broadcastMessage(ChatColor.RED + target.getDisplayName() + ChatColor.RED + "'s stupidity level is too high for this server!");
				}
			}else if(args.length != 2){
				sender.sendMessage(ChatColor.RED + "ERROR: Not entered right!");
				sender.sendMessage(ChatColor.RED + "/staff dumb <playername>");
			}
		}
		//a /staff creative <player>
		if(args[0].equalsIgnoreCase("creative")){
			if(args.length == 2){
				Player target = player.getServer().getPlayer(args[1]);

				if(target == null){
					sender.sendMessage(ChatColor.RED + args[1] + ChatColor.RED + " was not found! :-(");
				}else{
					// Only the message is sent; the target's game mode is not changed.
					target.sendMessage(ChatColor.GOLD + "Set game mode" + ChatColor.RED + " creative " + ChatColor.GOLD + "for " + ChatColor.GOLD + target.getDisplayName());
				}
			}else if(args.length != 2){
				sender.sendMessage(ChatColor.RED + "ERROR: Not entered right!");
				sender.sendMessage(ChatColor.RED + "/staff creative <playername>");
			}
		}
	}
	// Reached by every player command that gets past the empty-argument check, so the method never
	// reports success.
	return false;
}
}
