/*
 * Merges both Intent-factory interfaces so that one implementation can serve every screen Intent.
 */
package io.galvidor.core.manager

interface IIntentProvider :
    ICoreIntentProvider,
    IAppProductIntentProvider
