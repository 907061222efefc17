/*
 * A joke Bukkit plugin that answers a command by sending fake staff-change messages: the shown
 * code only sends chat text and never changes op status, ranks or game mode. The server calls
 * onEnable and onDisable, which log the plugin's name and version and write the config file. It
 * calls onCommand for each command use; that method handles player senders only and picks a branch
 * by the first argument. Each prank branch needs exactly two arguments, looks up the named online
 * player, then messages that player and sometimes broadcasts to everyone.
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

public class FakeStaff extends JavaPlugin {
    /**
     * Logs go to the logger named "Minecraft", which the server also uses, rather than the
     * plugin's own logger.
     */
    public final Logger logger = Logger.getLogger("Minecraft");

    public void onEnable() {
      PluginDescriptionFile pdfFile = getDescription();
      logger.info(pdfFile.getName() + " v" + pdfFile.getVersion() + " was turned on.");
      // Defaults from the bundled config are copied into the live config and then saved. A missing
      // config file is therefore created with default values on each enable and disable.
      getConfig().options().copyDefaults(true);
      saveConfig();
    }
 
    public void onDisable() {
      PluginDescriptionFile pdfFile = getDescription();
      logger.info(pdfFile.getName() + " v" + pdfFile.getVersion() + " was shut off.");
      getConfig().options().copyDefaults(true);
      saveConfig();
    }

    public String colorize(String s) {
        // Turns an ampersand followed by one colour or format character (0-9, a-f, k-o, r, in
        // either case) into the section sign that chat uses. For example, "&cHi" becomes "§cHi",
        // while "&zHi" stays as it is.
        return s.replaceAll("&((?i)[0-9a-fk-or])", "\u00A7$1");
    }
    
/**
 * Console and other non-player senders skip every branch and reach the final return false.
 */
public boolean onCommand(CommandSender sender, Command command, String commandLabel, String[] args) {
        if (sender instanceof Player) { 	
            final Player player = (Player) sender;
        	
               // The help list is shown when no arguments are given. With the label "staff" the
               // permission check does not matter.
               if (((sender.hasPermission("staff.all"))  || (commandLabel.equalsIgnoreCase("staff"))) && args.length == 0) {
            		   sender.sendMessage(ChatColor.GOLD + "<-----" + ChatColor.RED + "[FakeStaff]" + ChatColor.GOLD + "----->");
            		   sender.sendMessage (ChatColor.RED + "/staff help - Opens the help list.");
      			  	   sender.sendMessage (ChatColor.RED + "/staff op - Looks as if the player were OPed.");
      			  	   sender.sendMessage (ChatColor.RED + "/staff deop - Looks as if the player has been De-opped.");
      			  	   sender.sendMessage (ChatColor.RED + "/staff admin - Looks as if the player were moved to the Admin rank.");
      			  	   sender.sendMessage (ChatColor.RED + "/staff mod - Looks as if the player were moved to the Moderator rank.");
      			  	   sender.sendMessage (ChatColor.RED + "/staff dumb - For people that are just too dumb.");
      			  	   sender.sendMessage (ChatColor.RED + "/staff creative - Gives fake creative mode to the player.");
               }
               // The subcommand checks below need at least one argument
               if (args.length == 0) {
            	   // Returning false here, even after showing help, makes Bukkit also print the
            	   // command's usage text.
            	   return false;
               }
            	  // A single argument only matches "help" here. Any other single word falls
            	  // through to the branches below, where it gets that branch's usage error.
            	  if (args.length == 1) {
            		  if (args[0].equalsIgnoreCase("help")) 
            		  {
            			  sender.sendMessage(ChatColor.GOLD + "<-----" + ChatColor.RED + "[FakeStaff]" + ChatColor.GOLD + "----->");
            			  sender.sendMessage (ChatColor.RED + "/staff help - Opens the help list.");
            			  sender.sendMessage (ChatColor.RED + "/staff op - Looks as if the player were OPed.");
            			  sender.sendMessage (ChatColor.RED + "/staff deop - Looks as if the player has been De-opped.");
            			  sender.sendMessage (ChatColor.RED + "/staff admin - Looks as if the player were moved to the Admin rank.");
            			  sender.sendMessage (ChatColor.RED + "/staff mod - Looks as if the player were moved to the Moderator rank.");
            			  sender.sendMessage (ChatColor.RED + "/staff dumb - For people that are just too dumb.");
            			  sender.sendMessage (ChatColor.RED + "/staff creative - Gives fake creative mode to the player.");
					}
				}
				if (args[0].equalsIgnoreCase("op")) {
					if (args.length == 2) {
						// Looks up an online player by name and gives null when no one matches.
						// The second argument is used only as a name.
						final Player target = player.getServer().getPlayer(args[1]);
						if (target == null) {
							sender.sendMessage(ChatColor.RED + args[1]+ ChatColor.RED + " was not found! :-(");
						} else {
							target.sendMessage (ChatColor.YELLOW + "You are now op!");
							// Every online player sees the grey italic line "[sender: Opped
							// target]". The target gets this on top of the private "You are now
							// op!" message.
							Bukkit.getServer().broadcastMessage(ChatColor.GRAY + "" + ChatColor.ITALIC+ "[" + sender.getName() + ": Opped " + target.getDisplayName() + ChatColor.GRAY + "]");
						}
					}
					if (args.length != 2){
						sender.sendMessage (ChatColor.RED + "ERROR: Not entered right!");
						sender.sendMessage (ChatColor.RED + "/staff op <playername>");
	        		}
				}
				if (args[0].equalsIgnoreCase("admin")) {
					if (args.length == 2) {
						final Player target = player.getServer().getPlayer(args[1]);
						if (target == null) {
					        sender.sendMessage(ChatColor.RED + args[1]+ ChatColor.RED + " was not found! :-(");
					    } else {
					    	// The admin, mod and creative branches send their message only to the
					    	// target and broadcast nothing.
					    	target.sendMessage(ChatColor.YELLOW + "You were moved to group Admin in all");
					    }
					} else {
						// This branch is only reached when the count is not 2, so this check is
						// always true and the usage text always prints.
						if (args.length != 2) {
					         sender.sendMessage(ChatColor.RED + "ERROR: Not entered right!");
					         sender.sendMessage(ChatColor.RED + "/staff admin <playername>");
	        			}
					}
				}
				if (args[0].equalsIgnoreCase("mod")) {
					if (args.length == 2) {
						final Player target = player.getServer().getPlayer(args[1]);
						if (target == null) {
				            sender.sendMessage(ChatColor.RED + args[1]+ ChatColor.RED + " was not found! :-(");
				        } else {
				           target.sendMessage(ChatColor.YELLOW + "You were moved to group Moderator in all");
				        }
				    } else {
				    	if (args.length != 2) {
				            sender.sendMessage(ChatColor.RED + "ERROR: Not entered right!");
				            sender.sendMessage(ChatColor.RED + "/staff mod <playername>");
	        			}
				    }
				}
				if (args[0].equalsIgnoreCase("deop")) {
					if (args.length == 2) {
						final Player target = player.getServer().getPlayer(args[1]);
						if (target == null) {
							sender.sendMessage(ChatColor.RED + args[1]+ ChatColor.RED + " was not found! :-(");
						} else {
							// The target receives this line directly and then again through the
							// broadcast below, once without italics and once in italics.
							target.sendMessage(ChatColor.GRAY + "[" + sender.getName() + ": De-opped " + target.getDisplayName() +ChatColor.GRAY + "]");
							Bukkit.getServer().broadcastMessage(ChatColor.GRAY + "" + ChatColor.ITALIC+ "[" + sender.getName() + ": De-opped " + target.getDisplayName() + ChatColor.GRAY + "]");
						}
					} else {
						if (args.length != 2) {
							sender.sendMessage(ChatColor.RED + "ERROR: Not entered right!");
							sender.sendMessage(ChatColor.RED + "/staff deop <playername>");
	        			}
					}
				}
				if (args[0].equalsIgnoreCase("dumb")) {
					if (args.length == 2) {
						final Player target = player.getServer().getPlayer(args[1]);
						if (target == null) {
					        sender.sendMessage(ChatColor.RED + args[1]+ ChatColor.RED + " was not found! :-(");
					    } else {
					    	target.sendMessage(ChatColor.RED + "You're very intelligent, right?");
					    	// The target's display name is broadcast to everyone, so any colours
					    	// in that name show up in the message.
					    	Bukkit.getServer().broadcastMessage(ChatColor.RED + target.getDisplayName() + ChatColor.RED +"'s stupidity level is too high for this server!");
					    }
					} else {
						if (args.length != 2) {
					       sender.sendMessage(ChatColor.RED + "ERROR: Not entered right!");
					       sender.sendMessage(ChatColor.RED + "/staff dumb <playername>");
	        			}
			         }						
				}
				if (args[0].equalsIgnoreCase("creative")) {
					if (args.length == 2) {
						final Player target = player.getServer().getPlayer(args[1]);
						if (target == null) {
				            sender.sendMessage(ChatColor.RED + args[1]+ ChatColor.RED + " was not found! :-(");
					    } else {
					        // Text is shaped like a real game-mode change but is only shown to the
					        // target.
					        target.sendMessage(ChatColor.GOLD + "Set game mode" + ChatColor.RED + " creative " + ChatColor.GOLD + "for " + ChatColor.GOLD + target.getDisplayName());
					    }
				    } else {
				    	if (args.length != 2) {
				    		sender.sendMessage(ChatColor.RED + "ERROR: Not entered right!");
					        sender.sendMessage(ChatColor.RED + "/staff creative <playername>");
	        			}
				    }
				}
		}
        // Every path that gets past the empty-argument check ends here with false, so successful
        // subcommands also cause the usage text to be printed.
        return false;
    }
}
