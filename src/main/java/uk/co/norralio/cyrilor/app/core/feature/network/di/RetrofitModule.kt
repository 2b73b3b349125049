package uk.co.norralio.cyrilor.app.core.feature.network.di

/**
 * The network module of the program's component: its provisions (Gson, the DataDog logging
 * interceptor) are made by the generated factories beside it, which take this module as their
 * instance and use nothing of it.
 */
class RetrofitModule
