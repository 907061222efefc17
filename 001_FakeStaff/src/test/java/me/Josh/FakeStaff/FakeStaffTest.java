/*
 * Runs the FakeStaff plugin end to end. Each test builds a server with Alex, Steve and Carl online
 * in a fresh temporary folder. It feeds the server command lines through run, then compares what
 * every player and the console received with the expected lists. Lines the plugin logs to the
 * shared Minecraft logger are caught by the handler and checked in order. The server sends the
 * command's usage whenever onCommand returns false, so most expectations end with USAGE, which
 * withUsage appends.
 */
package me.Josh.FakeStaff;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Each job of 001_FakeStaff, run through the stand-in server with Alex, Steve and Carl online.
 */
class FakeStaffTest {
    /**
     * What the server sends the sender whenever onCommand returns false, after putting the typed
     * label in place of any <command> in the plugin.yml usage.
     */
    static final String USAGE = "/staff [help|op|deop|admin|mod|dumb|creative] <player>";
    /**
     * The help lines, in the exact order the sender must receive them, all before the trailing
     * usage.
     */
    static final String[] HELP = {"§6<-----§c[FakeStaff]§6----->",
            "§c/staff help - Opens the help list.",
            "§c/staff op - Looks as if the player were OPed.",
            "§c/staff deop - Looks as if the player has been De-opped.",
            "§c/staff admin - Looks as if the player were moved to the Admin rank.",
            "§c/staff mod - Looks as if the player were moved to the Moderator rank.",
            "§c/staff dumb - For people that are just too dumb.",
            "§c/staff creative - Gives fake creative mode to the player."};

    /**
     * JUnit gives each test its own empty folder, so any config.yml found there was written by
     * that test's server alone.
     */
    @TempDir
    File dir;
    Server server;
    /**
     * Log messages in arrival order; JUnit makes a new test instance per test, so this list starts
     * empty each time.
     */
    final List<String> log = new ArrayList<>();
    final Handler handler = new Handler() {
        public void publish(LogRecord record) {
            log.add(record.getMessage());
        }

        public void flush() {
        }

        public void close() {
        }
    };

    @BeforeEach
    void start() throws Exception {
        // The handler must be attached before the server is built, because the constructor already
        // calls onEnable and the turned-on line would otherwise be missed.
        Logger.getLogger("Minecraft").addHandler(handler);
        server = new Server(dir, "Alex", "Steve", "Carl");
    }

    @AfterEach
    void stop() {
        // Logger.getLogger returns one shared logger for the whole JVM, so without this each
        // finished test's handler would stay attached and keep collecting.
        Logger.getLogger("Minecraft").removeHandler(handler);
    }

    /** Runs the line, then checks what each online player and the console received from it. */
    void run(String line, Map<String, List<String>> expected) {
        List<CommandSender> senders = List.of(server.console, server.getPlayer("Alex"), server.getPlayer("Steve"),
                server.getPlayer("Carl"));
        // Clearing every sender first means each assertion sees only what this one line produced.
        senders.forEach(sender -> sender.received.clear());
        server.dispatch(line);
        // Anyone left out of expected must have received nothing at all; for example, after admin
        // Steve, Carl must get an empty list.
        senders.forEach(sender -> assertEquals(expected.getOrDefault(sender.getName(), List.of()), sender.received,
                line + " to " + sender.getName()));
    }

    static List<String> withUsage(String... messages) {
        // Copied into an ArrayList because List.of is immutable and could not take the extra USAGE
        // entry.
        List<String> all = new ArrayList<>(List.of(messages));
        all.add(USAGE);
        return all;
    }

    @Test
    void enableAndDisableLogAndSaveConfig() {
        File config = new File(dir, "FakeStaff/config.yml");
        assertEquals(List.of("FakeStaff v1.0 was turned on."), log);
        // Deleting succeeds only if enabling wrote config.yml; the file reappearing after shutdown
        // shows that onDisable saves it again.
        assertTrue(config.delete());
        server.shutdown();
        assertEquals(List.of("FakeStaff v1.0 was turned on.", "FakeStaff v1.0 was shut off."), log);
        assertTrue(config.exists());
    }

    @Test
    void staffAndStaffHelpSendTheHelpListThenTheUsage() {
        run("Alex /staff", Map.of("Alex", withUsage(HELP)));
        run("Alex /staff help", Map.of("Alex", withUsage(HELP)));
    }

    @Test
    void opDeopAndDumbTellTheTargetAndBroadcast() {
        String opped = "§7§o[Alex: Opped Steve§7]";
        // Steve gets his private line before the broadcast, while Alex gets the broadcast and then
        // the usage, because broadcastMessage reaches every online player.
        run("Alex /staff op Steve",
                Map.of("Alex", withUsage(opped), "Steve", List.of("§eYou are now op!", opped), "Carl", List.of(opped)));
        String deopped = "§7§o[Alex: De-opped Steve§7]";
        run("Alex /staff deop Steve", Map.of("Alex", withUsage(deopped), "Steve",
                List.of("§7[Alex: De-opped Steve§7]", deopped), "Carl", List.of(deopped)));
        String dumb = "§cSteve§c's stupidity level is too high for this server!";
        run("Alex /staff dumb Steve", Map.of("Alex", withUsage(dumb), "Steve",
                List.of("§cYou're very intelligent, right?", dumb), "Carl", List.of(dumb)));
    }

    @Test
    void adminModAndCreativeTellTheTargetAlone() {
        // No broadcast for these three: Alex gets only the usage, and Carl nothing.
        run("Alex /staff admin Steve",
                Map.of("Alex", withUsage(), "Steve", List.of("§eYou were moved to group Admin in all")));
        run("Alex /staff mod Steve",
                Map.of("Alex", withUsage(), "Steve", List.of("§eYou were moved to group Moderator in all")));
        run("Alex /staff creative Steve",
                Map.of("Alex", withUsage(), "Steve", List.of("§6Set game mode§c creative §6for §6Steve")));
    }

    @Test
    void eachSubcommandTellsTheSenderOfAnUnknownNameOrAWrongNumberOfArguments() {
        for (String subcommand : List.of("op", "deop", "admin", "mod", "dumb", "creative")) {
            // Bob is not online, so getPlayer returns null and the plugin must answer with the
            // not-found line rather than act.
            run("Alex /staff " + subcommand + " Bob", Map.of("Alex", withUsage("§cBob§c was not found! :-(")));
            // Without a name the subcommand is the only argument, and the hint repeats that
            // subcommand back to the sender.
            run("Alex /staff " + subcommand, Map.of("Alex",
                    withUsage("§cERROR: Not entered right!", "§c/staff " + subcommand + " <playername>")));
        }
    }

    @Test
    void theConsoleGetsOnlyTheUsage() {
        // The console's command produces no plugin message of its own, only the usage that the
        // server adds.
        run("console /staff op Steve", Map.of("console", List.of(USAGE)));
    }

    @Test
    void colorizeTurnsAmpersandCodesIntoSectionSigns() {
        // &c and &L both become section codes while &z stays as typed, so an upper-case code
        // letter is accepted but an unknown letter is left alone.
        assertEquals("§cHi §Lx &z", ((FakeStaff) server.plugin).colorize("&cHi &Lx &z"));
    }
}
