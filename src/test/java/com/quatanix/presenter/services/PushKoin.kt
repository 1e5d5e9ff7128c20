package com.quatanix.presenter.services

import android.app.Application
import app.config4.AppConfigClient
import app.config4.AppConfigLoader
import app.config5.ConfigLoader
import app.config5.ConfigStore
import app.module.FirstModuleProvider
import app.module.ThirdModuleProvider
import app.remoteconfig.RemoteAppConfigRepository
import app.text.AppTextRepository
import app.text.ImageLoaderConfig
import clients.ClientHolder
import com.tencent.mmkv.MMKV
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import settings.ServiceSettings

/**
 * The stores and clients the push path asks Koin for, made as the program's module makes them
 * (DtApplication's module waits for the home view model, so this test starts its own).
 */
object PushKoin {
    @JvmStatic
    fun start(application: Application) {
        stopKoin()
        MMKV.initialize(application)
        startKoin {
            modules(module {
                single { MMKV.defaultMMKV() }
                single { ServiceSettings() }
                single { AppConfigLoader(application, get()) }
                single { ConfigStore(get()) }
                single { AppTextRepository(get()) }
                single { AppConfigClient(FirstModuleProvider(get())) } binds
                    arrayOf(RemoteAppConfigRepository::class, ClientHolder::class)
                single { ConfigLoader(ThirdModuleProvider(get())) }
                single { ImageLoaderConfig(ThirdModuleProvider(get())) }
                single { app.device.DeviceGrpcClient(ThirdModuleProvider(get())) } bind grpc.DeviceGrpcClient::class
            })
        }
    }
}
