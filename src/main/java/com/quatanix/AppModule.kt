// The program's Koin module (DtApplication starts Koin with it):
// every repository, client and view model that the code asks Koin or the view-model lazies for.
// Stores and clients are single (one each for the process, on the default MMKV store and the
// services' channel); the view models are made per request, and common.ViewModelResolver keeps
// one of each per activity, which its dialogs share.
@file:JvmName("AppModule")

package com.quatanix

import android.app.Application
import app.config3.AppConfigViewModel
import app.config3.ConfigViewModel
import app.config3.CredentialsViewModel
import app.config3.HomeViewModel
import app.config3.TextViewModel
import app.config4.AppConfigClient
import app.config4.AppConfigLoader
import app.config5.ConfigLoader
import app.config5.ConfigModule
import app.config5.ConfigStore
import app.config5.ContextHolder
import app.device.DeviceGrpcClient
import app.limiter.ScopedKoinHolder
import app.location.LocationRepository
import app.module.ServiceChannel
import app.remoteconfig.RemoteAppConfigRepository
import app.text.AppTextRepository
import app.text.TextServiceClient
import app.user.UserRepository
import client.ServiceClient
import clients.ClientHolder
import com.tencent.mmkv.MMKV
import org.koin.core.Koin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.koin.dsl.binds
import org.koin.dsl.module
import prefs.PreferenceStore
import settings.ServiceSettings

fun appModule(application: Application): Module = module {
    single { MMKV.defaultMMKV() }
    single { ServiceSettings() }
    single { AppConfigLoader(application, get()) }
    single { ConfigStore(get()) }
    single { AppTextRepository(get()) }
    single { UserRepository(application) }
    single { ContextHolder(ConfigModule(application)) }
    single { ScopedKoinHolder(application) }
    // The remote app config client and the device client are asked for under each of their names.
    single { AppConfigClient(ServiceChannel(get())) } binds
        arrayOf(RemoteAppConfigRepository::class, ClientHolder::class, ServiceClient::class)
    single { DeviceGrpcClient(ServiceChannel(get())) }
    single { ConfigLoader(ServiceChannel(get())) }
    // LocationFragment asks for the location upload as the PreferenceStore (key 2).
    single<PreferenceStore> { LocationRepository(get()) }
    single { TextServiceClient(ServiceChannel(get())) }

    factory { AppConfigViewModel(get(), get()) }
    factory { TextViewModel(get(), get()) }
    factory { ConfigViewModel(get(), get(), get(), get()) }
    factory { HomeViewModel(application, get(), get(), get(), get(), get(), get(), get()) }
    factory { CredentialsViewModel(get()) }
}

/** Starts the process's Koin with the program's module, in place of any earlier application's. */
fun startKoin(application: Application): Koin {
    stopKoin()
    return org.koin.core.context.startKoin { modules(appModule(application)) }.koin
}
