package ice.ri.enhancedawt.browser;

import java.io.File;
import java.io.IOException;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpCookie;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the browser's cookies in a file of its config folder
 */
final class ConfigManager {
	/** holds the cookies */
	private final CookieManager m_cookieManager = new CookieManager();
	/** holds the cookie file: a line a cookie of uri, name, value, domain, path, max age, version and secure, split by tabs */
	private final File m_cookieFile = new File(System.getProperty("user.home"), ".browser/cookies.txt");

	/**
	 * ConfigManager constructor; handles the cookies of java.net and loads those saved before
	 */
	ConfigManager() {
		CookieHandler.setDefault(m_cookieManager);
		if (m_cookieFile.exists()) {
			try {
				for (String line : Files.readAllLines(m_cookieFile.toPath())) {
					String[] f = line.split("\t", -1);
					HttpCookie cookie = new HttpCookie(f[1], f[2]);
					cookie.setDomain(f[3]);
					cookie.setPath(f[4]);
					cookie.setMaxAge(Long.parseLong(f[5]));
					cookie.setVersion(Integer.parseInt(f[6]));
					cookie.setSecure(Boolean.parseBoolean(f[7]));
					m_cookieManager.getCookieStore().add(new URI(f[0]), cookie);
				}
			} catch (IOException | URISyntaxException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Writes every cookie to the cookie file
	 */
	void writeCookies() {
		List<String> lines = new ArrayList<>();
		for (URI uri : m_cookieManager.getCookieStore().getURIs()) {
			for (HttpCookie c : m_cookieManager.getCookieStore().get(uri)) {
				lines.add(String.join("\t", uri.toString(), c.getName(), c.getValue(), c.getDomain(), c.getPath(),
						String.valueOf(c.getMaxAge()), String.valueOf(c.getVersion()), String.valueOf(c.getSecure())));
			}
		}
		try {
			m_cookieFile.getParentFile().mkdirs();
			Files.write(m_cookieFile.toPath(), lines);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
