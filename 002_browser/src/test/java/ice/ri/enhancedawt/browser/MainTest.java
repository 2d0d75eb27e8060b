/*
 * Runs the browser in a child JVM whose home is a temp folder, then runs it again in this JVM on
 * the same folder. It then checks that the second request sends the cookies from the first run.
 */
package ice.ri.enhancedawt.browser;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpServer;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs the browser against a local server that sets two cookies
 */
class MainTest {
	/** Starts the browser as its users do, then closes its window */
	public static void main(final String[] args) {
		Main.main(args);
		// Queues a window close on the first frame, as a user closing it would. The test expects
		// the child to exit with status 0 afterwards.
		EventQueue.invokeLater(() -> Frame.getFrames()[0].dispatchEvent(new WindowEvent(Frame.getFrames()[0], WindowEvent.WINDOW_CLOSING)));
	}

	@Test
	void cookiesAreSavedOnCloseAndSentAgain(@TempDir final File home) throws Exception {
		List<String> sent = new ArrayList<>();
		// Port 0 lets the system pick a free port.
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		server.createContext("/", x -> {
			sent.add(x.getRequestHeaders().getFirst("Cookie"));
			x.getResponseHeaders().add("Set-Cookie", "a=1");
			x.getResponseHeaders().add("Set-Cookie", "b=2");
			x.sendResponseHeaders(200, 4);
			x.getResponseBody().write("page".getBytes());
			x.close();
		});
		server.start();
		String url = "http://localhost:" + server.getAddress().getPort() + "/";
		assertEquals(0, new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-Duser.home=" + home,
				"-cp", System.getProperty("java.class.path"), MainTest.class.getName(), url).inheritIO().start().waitFor());
		// ConfigManager takes the cookie file path from user.home when it is constructed, so the
		// property must be set before new Main.
		System.setProperty("user.home", home.getPath());
		Main main = new Main(url);
		main.m_frame.dispose();
		server.stop(0);
		assertEquals("page", main.m_page.getText());
		assertEquals(null, sent.get(0));
		// The order of the cookies is not fixed, so either order matches.
		assertTrue(sent.get(1).matches("a=1; b=2|b=2; a=1"));
	}

	@Test
	void badUrlShowsItsError() {
		// The unknown scheme makes new URL throw, and Main shows the exception's text in the page.
		Main main = new Main("nosuch:page");
		main.m_frame.dispose();
		assertTrue(main.m_page.getText().contains("MalformedURLException"));
	}
}
