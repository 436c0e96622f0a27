// Stand-in for Firebase App Indexing's action builders (a search-indexing service): makes a view action.
package com.google.firebase.appindexing.builders;

import com.google.firebase.appindexing.Action;

public class Actions {

    public static Action newView(String name, String url) {
        return new Action();
    }
}
