/*
 * Immutable bundle of the seventeen dependencies a use-case coordinator needs, all passed
 * positionally to one constructor. Most are instances, but the adapter is held as a LazyRef, and
 * workers and state bridge as InstanceProvider references that yield their instances through
 * get(). The camera metadata path runs through the PipeHandle, whose devices() gives the
 * MetadataFetch.
 */
package unnamed;

import android.content.Context;
import java.util.Set;

public final class UseCaseCoordinator {
   public final PipeHandle repository;
   public final GraphFactory graphFactory;
   public final ServiceLocator locator;
   public final RequestTracker requestTracker;
   public final MeteringControl meteringControl;
   /**
    * Raw Set kept as passed, with no copy; Example reports its size as the control count.
    */
   public final Set controls;
   public final ListenerHub listenerHub;
   public final CallbackRegistry callbacks;
   public final LazyRef adapterRef;
   public final InstanceProvider workers;
   public final InstanceProvider stateBridge;
   public final QuirkHolder quirkHolder;
   public final CameraPropertySet properties;
   public final SessionProcessorRef processorRef;
   public final GraphConfigFactory configFactory;
   public final Context context;
   public final DisplayInfo displayInfo;

   /**
    * Arguments must follow the field order exactly; workers and stateBridge share the
    * InstanceProvider type, so swapping them still compiles.
    */
   public UseCaseCoordinator(PipeHandle repository, GraphFactory graphFactory, ServiceLocator locator,
           RequestTracker requestTracker, MeteringControl meteringControl, Set controls, ListenerHub listenerHub,
           CallbackRegistry callbacks, LazyRef adapterRef, InstanceProvider workers, InstanceProvider stateBridge,
           QuirkHolder quirkHolder, CameraPropertySet properties, SessionProcessorRef processorRef,
           GraphConfigFactory configFactory, Context context, DisplayInfo displayInfo) {
      this.repository = repository;
      this.graphFactory = graphFactory;
      this.locator = locator;
      this.requestTracker = requestTracker;
      this.meteringControl = meteringControl;
      this.controls = controls;
      this.listenerHub = listenerHub;
      this.callbacks = callbacks;
      this.adapterRef = adapterRef;
      this.workers = workers;
      this.stateBridge = stateBridge;
      this.quirkHolder = quirkHolder;
      this.properties = properties;
      this.processorRef = processorRef;
      this.configFactory = configFactory;
      this.context = context;
      this.displayInfo = displayInfo;
   }
}
