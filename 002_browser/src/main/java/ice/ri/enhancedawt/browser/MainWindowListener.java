/*
 * Handles the main window's close request by saving cookies through the Main instance's config
 * manager, then ending the JVM.
 */
package ice.ri.enhancedawt.browser;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class MainWindowListener extends WindowAdapter {
    private final Main main;

    MainWindowListener(Main main) {
        this.main = main;
    }

    public void windowClosing(WindowEvent e) {
        // Cookies must be written first, because System.exit stops the JVM and no later code runs.
        main.m_configManager.writeCookies();
        System.exit(0);
    }
}
