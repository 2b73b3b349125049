package uk.co.norralio.cyrilor.app.core.screen.application

import uk.co.norralio.preferences.datastore.OsDataStore

/** The app's preferences data store, the one the component hands to the screens. */
fun CyriLorApplication.appDataStore(): OsDataStore =
    (generatedComponent() as DaggerCyriLorApplication_HiltComponents_SingletonC.SingletonCImpl).provideOsDataStoreProvider.get()
