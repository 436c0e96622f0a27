/*
 * Holds one publication record: its id, name, page, platform and position, plus the
 * SpaceyComponent it shows. Everything is set once in the constructor and only read back through
 * getters; the constructor's id parameter lands in _id, read by get_id.
 */
package com.b2w.dto.model.spacey;

import java.io.Serializable;

public class SpaceyPublication implements Serializable
{
    protected String _id;

    protected String name;

    protected String page;

    protected String platform;

    protected String position;

    private SpaceyComponent component;

    public SpaceyPublication(String id, String name, String page, String platform,
                             String position, SpaceyComponent component)
    {
        _id = id;
        this.name = name;
        this.page = page;
        this.platform = platform;
        this.position = position;
        this.component = component;
    }

    public String get_id() {
        return _id;
    }

    public String getName() {
        return name;
    }

    public String getPage() {
        return page;
    }

    public String getPlatform() {
        return platform;
    }

    public String getPosition() {
        return position;
    }

    public SpaceyComponent getComponent() {
        return component;
    }
}
