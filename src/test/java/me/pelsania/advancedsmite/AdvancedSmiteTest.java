/*
 * Drives the plug-in through the stub Server and checks the text it prints. Before each test the
 * saved config is deleted, System.out is swapped for an in-memory buffer, and a fresh Server
 * enables the plug-in with Steve, who holds both permissions, in world0 and Alex, who holds none,
 * in world1. run clears the buffer, dispatches one command line and returns what was printed with
 * colour codes removed, so every assertion compares plain lines.
 */
package me.pelsania.advancedsmite;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class AdvancedSmiteTest {
	/**
	 * This is where the stub JavaPlugin keeps config.yml, so deleting it makes each test start
	 * from the bundled defaults.
	 */
	Path config = Path.of("plugins/AdvancedSmite/config.yml");
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	Server server;

	@BeforeEach
	void enable() throws Exception {
		Files.deleteIfExists(config);
		System.setOut(new PrintStream(out, true, UTF_8));
		server = new Server("Steve:advancedsmite.smite,advancedsmite.reload", "Alex");
	}

	String run(String line) {
		out.reset();
		server.dispatch(line);
		// Drops each section sign and the character after it, which are the colour codes ChatColor
		// adds.
		return out.toString(UTF_8).replaceAll("\u00a7.", "");
	}

	@Test
	void enableWritesConfig() {
		assertTrue(Files.exists(config));
	}

	@Test
	void info() {
		assertEquals("[Steve] AdvancedSmite - Made by Alex and Sam [v1.6]\n[Steve] Use /adsmite help, for help\n", run("Steve adsmite"));
	}

	@Test
	void help() {
		String page = run("Steve adsmite help");
		assertTrue(page.startsWith("[Steve] <<< AdvancedSmite [Help page 1/1] >>>\n") && page.lines().count() == 5, page);
	}

	@Test
	void reload() throws Exception {
		Files.writeString(config, "ExplosionBlockDamage: false");
		assertEquals("[Steve] Config reloaded has succesfully been reloaded\n", run("Steve adsmite reload"));
		assertEquals("Lightning in world0 at 0, -1, 2\n", run("Steve adsmite smite"));
	}

	@Test
	void smite() {
		// Steve stands at 0, 0, 0 with pitch 45 and eyes at y 1.62. The stub's walk reaches y
		// 0.91, then 0.21, then -0.50 at z 2.12, which floors to 0, -1, 2.
		assertEquals("Lightning in world0 at 0, -1, 2\nExplosion of power 4.0 in world0 at 0, -1, 2\n", run("Steve adsmite smite"));
	}

	@Test
	void smitePlayer() {
		assertEquals("Explosion of power 4.0 in world1 at 10, 0, 0\nLightning in world1 at 10, 0, 0\n[Steve] Smiting player Alex\n", run("Steve adsmite smite Alex"));
	}

	@ParameterizedTest
	@CsvSource({
		"Alex adsmite reload, [Alex] You do not have permission!",
		"Alex adsmite smite, [Alex] You do not have permission!",
		"Alex adsmite smite Steve, [Alex] You do not have permission!",
		"Steve adsmite help x, [Steve] Error: Too many arguments!",
		"Steve adsmite reload x, [Steve] Error: Too many arguments!",
		"Steve adsmite smite a b, [Steve] Error: Too many arguments!",
		"Steve adsmite smite Nobody, [Steve] Error: The player is offline.",
		"console adsmite, [console] Error: You must be a player!",
		"Steve adsmite boom, [Steve] Invalid command: Use /adsmite help"
	})
	void refused(String line, String message) {
		assertEquals(message + "\n", run(line));
	}
}
