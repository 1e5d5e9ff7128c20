// ModuleProvider.toConfigModel as the AppConfigStore extension DeviceInfoLoader calls.
package app.model

import app.config.AppConfigStore
import app.config2.FieldList
import app.scheduling.ModuleProvider

fun AppConfigStore.toConfigModel(): FieldList = ModuleProvider.toConfigModel(this)
