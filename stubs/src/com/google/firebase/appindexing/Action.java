// Stand-in for a Firebase App Indexing action (a search-indexing service): nothing is indexed, so it holds nothing.
package com.google.firebase.appindexing;

public class Action {
}
