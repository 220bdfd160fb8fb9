/*
 * Keeps one shared copy of the program's current state: settings, today's activity attributes, a
 * session file path and a server session id. Settings are read from and written to the session
 * file only after sessionFile has supplied a path.
 */
package cdata;

import settings.ListOfAttributes;
import settings.Settings;

/**
 * Singleton
 */
public class CurrentDataMgr {
    private static CurrentDataMgr INSTANCE = null;

    /**
     * Creates the instance on the first call; later calls return that same object.
     */
    public static CurrentDataMgr instance() {
        if (INSTANCE == null) {
            INSTANCE = new CurrentDataMgr();
        }
        return INSTANCE;
    }
    
    private final Settings m_settings = new Settings();
    private final ListOfAttributes m_activityOfToday = new ListOfAttributes();
    private String m_sessionFile;
    private String m_scSrvrSessionId;

    private CurrentDataMgr() { }
    
    public String scSrvrSessionId() { return m_scSrvrSessionId; }
    public Settings settings() { return m_settings; }
    public ListOfAttributes activityOfToday() { return m_activityOfToday; }
    
    public void scSessionId(String v) { m_scSrvrSessionId = v; }
    public void sessionFile(String v) { m_sessionFile = v; }

    /**
     * Without a session file path, both restore and saveSettings do nothing.
     */
    public void restore() {
        if (m_sessionFile != null) {
            m_settings.restoreFromFile(m_sessionFile);
        }
    }

    public void saveSettings() {
        if (m_sessionFile != null) {
            m_settings.saveToFile(m_sessionFile);
        }
    }

    public void buildTodaysData() {
    }

}
