/*
 * Carries a session id and a millisecond timestamp taken when the object is created.
 */
package settings;

import myxml.ScTop;

public class HotMsg implements ScTop
{
    public String m_sessionId;
    public String sessionId()
    {
        return m_sessionId;
    }
    public long m_msgTime = System.currentTimeMillis();
    public long msgTime(){return m_msgTime;}
    
    
}
