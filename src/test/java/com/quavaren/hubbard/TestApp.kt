/*
 * Serves as the Robolectric application whose generatedComponent() Hilt's generated injectors ask
 * for. The returned object builds a service component for every service, always the same injector,
 * and injects the two alarm receivers directly. All of them are fed from one lazily built
 * TestGraph.
 */
package com.quavaren.hubbard

import android.app.Application
import android.app.Service
import com.quavaren.hubbard.media.HubbardMediaBrowserService
import com.quavaren.hubbard.media.HubbardMediaBrowserService_GeneratedInjector
import com.quavaren.hubbard.messaging.HubbardMessagingService
import com.quavaren.hubbard.messaging.HubbardMessagingService_GeneratedInjector
import com.quavaren.hubbard.repository.AlarmRebootReceiver
import com.quavaren.hubbard.repository.AlarmRebootReceiver_GeneratedInjector
import com.quavaren.hubbard.repository.AlarmReceiver
import com.quavaren.hubbard.repository.AlarmReceiver_GeneratedInjector
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Until the app's own Hilt component joins the build, the services' and receivers' injection goes
 * through this application's component, which hands them the singletons of a TestGraph.
 */
class TestApp : Application(), GeneratedComponentManager<Any> {
    /**
     * Built on first injection, so the backend, key store and device id are set up only when a
     * service or receiver first needs them.
     */
    val graph: TestGraph by lazy { TestGraph(this) }

    /**
     * A new object on each call, but it holds no state of its own, so every instance hands out the
     * same graph.
     */
    override fun generatedComponent(): Any = object : GeneratedComponent, ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        AlarmReceiver_GeneratedInjector, AlarmRebootReceiver_GeneratedInjector {
        override fun serviceComponentBuilder(): ServiceComponentBuilder = object : ServiceComponentBuilder {
            // The service argument is ignored; every service gets the same component.
            override fun service(service: Service): ServiceComponentBuilder = this
            override fun build(): ServiceComponent = injector
        }

        override fun injectAlarmReceiver(alarmReceiver: AlarmReceiver) {
            alarmReceiver.alarmRepository = graph.alarmRepository
        }

        override fun injectAlarmRebootReceiver(alarmRebootReceiver: AlarmRebootReceiver) {
            alarmRebootReceiver.alarmRepository = graph.alarmRepository
            // Both alarm receivers and the messaging service get the graph's one application
            // scope.
            alarmRebootReceiver.applicationScope = graph.scope
        }
    }

    /**
     * One injector serves both service types; each field is set from the graph, so services,
     * receivers and tests see the same singleton instances.
     */
    private val injector = object : ServiceComponent, HubbardMediaBrowserService_GeneratedInjector, HubbardMessagingService_GeneratedInjector {
        override fun injectHubbardMediaBrowserService(service: HubbardMediaBrowserService) {
            service.analyticsManager = graph.analyticsManager
            service.podcastRepository = graph.podcastRepository
            service.playerManager = graph.playerManager
            service.appConfigRepository = graph.appConfigRepository
            service.downloadsPodcast = graph.downloadsPodcast
        }

        override fun injectHubbardMessagingService(service: HubbardMessagingService) {
            service.userRepository = graph.userRepository
            service.applicationScope = graph.scope
        }
    }
}
