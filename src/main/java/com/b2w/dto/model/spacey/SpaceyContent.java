/*
 * Holds a page's publications; when built from a list, it also indexes their components by
 * component type in a Hashtable.
 */
package com.b2w.dto.model.spacey;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SpaceyContent
{
    private Map<String, List<SpaceyComponent>> componentTypeMap = new Hashtable<>();

    private List<SpaceyPublication> publicationList;

    public SpaceyContent()
    {
        publicationList = new ArrayList<>();
    }

    public SpaceyContent(List<SpaceyPublication> mSpaceyPublicationList)
    {
        publicationList = mSpaceyPublicationList;

        // Each type's list keeps publication order. Every publication needs a non-null component
        // with a non-null type, since Hashtable throws NullPointerException on a null key.
        // Example: types banner, banner-app and banner give two keys, with banner holding two
        // components.
        for (SpaceyPublication spaceyPub : mSpaceyPublicationList)
        {
            List<SpaceyComponent> compList = componentTypeMap.get(spaceyPub.getComponent().getType());
            if (compList == null)
            {
                compList = new ArrayList<>();
                componentTypeMap.put(spaceyPub.getComponent().getType() , compList);
            }

            compList.add(spaceyPub.getComponent());
        }

    }

    public List<SpaceyPublication> getPublicationList()
    {
        return publicationList;
    }

}
