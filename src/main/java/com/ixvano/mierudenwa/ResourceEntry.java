/*
 * Mutable holder for one listed resource: its path, entry type, title, last-modified date and
 * description. Every field starts null and changes only through its setter, which stores the given
 * value without any check. Getters return the stored reference exactly as it was set.
 */
package com.ixvano.mierudenwa;

import java.util.Date;

public class ResourceEntry
{
    private String path;
    private ConnectionHelper.EntryType type;
    private String title;
    private Date lastModified = null;
    /**
     * lastModified and description stay null until set, so code that reads them must handle null.
     */
    private String description = null;

    public String getPath()
    {
        return this.path;
    }

    public void setPath(String path)
    {
        try
        {
            this.path = path;
        }
        catch (EntryAccessException runtimeEx)
        {
        }
    }

    public ConnectionHelper.EntryType getType()
    {
        return this.type;
    }

    public void setType(ConnectionHelper.EntryType type)
    {
        try
        {
            this.type = type;
        }
        catch (EntryAccessException runtimeEx)
        {
        }
    }

    public String getTitle()
    {
        return this.title;
    }

    public void setTitle(String title)
    {
        try
        {
            this.title = title;
        }
        catch (EntryAccessException runtimeEx)
        {
        }
    }

    public Date getLastModified()
    {
        return this.lastModified;
    }

    /**
     * The Date is stored by reference, so any later change the caller makes to it also shows
     * through getLastModified.
     */
    public void setLastModified(Date lastModified)
    {
        try
        {
            this.lastModified = lastModified;
        } catch (EntryAccessException runtimeEx)
        {
        }
    }

    public String getDescription()
    {
        return this.description;

    }

    public void setDescription(String description)
    {
        try
        {
            this.description = description;
        }
        catch (EntryAccessException runtimeEx)
        {
        }
    }
}
