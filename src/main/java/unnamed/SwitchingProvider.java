/*
 * Builds the objects of a camera pipeline on demand, and also serves as a small helper for
 * image-view tinting, view content sensitivity, a growable key/page array and log-event encoding.
 * Each instance carries an int role, two untyped slots and an index, and each method casts those
 * slots to the types its role needs, so a method only works on an instance made by the matching
 * constructor. In the provider roles, get() switches on the index and assembles one object by
 * calling get() on sibling providers held by a component, so the dependency graph is resolved as
 * each object is asked for. One graph case builds a fresh child ComponentState and wires providers
 * of this same class into it before asking it for its controller.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.camera.camera2.compat.quirk.AfRegionFlipHorizontallyQuirk;
import androidx.camera.camera2.compat.quirk.CrashWhenTakingPhotoWithAutoFlashAEModeQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailWithAutoFlashQuirk;
import androidx.camera.camera2.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Multi-purpose helper; {@link #kind} selects the role an instance plays: image tint helper (0),
 * dependency providers (1, 2 and the rest), content sensitivity (4), pair list (6) or log encoder (7).
 */
public final class SwitchingProvider implements InstanceProvider, Command, ValueSource {
   /**
    * Set once by the constructor. get() treats 1 and 2 as their own branches and every other value
    * as the graph-component branch, while each helper method assumes the value its own constructor
    * stored.
    */
   public final int kind;

   /**
    * Holds the outer component for providers, the ImageView for the tint helper, the host activity
    * for content sensitivity, the backing Object[] for the pair list and the LogEventBuilder for
    * the encoder; after construction only putPair reassigns it, when it grows the array.
    */
   public Object target;

   /**
    * Holds the inner component for providers, a TintSpec for the tint helper (tinting is skipped
    * while it is null), the SetCollector for content sensitivity, and a ComponentState whose
    * fields encodeToBytes reuses as flags.
    */
   public Object container;

   /**
    * Selects which object get() builds; it is the view id for content sensitivity, the number of
    * stored pairs for the pair list and the base position for execute().
    */
   public int index;

   /**
    * Each call builds a new object or reads a value for the selected index. Objects taken from
    * sibling providers come from their own get(), so whether a dependency is shared depends on how
    * that provider is wrapped. An index with no case throws AssertionError carrying the index.
    */
   @Override
   public Object get() {
      int kind = this.kind;
      Object result = null;
      switch (kind) {
         case 1: {
            // Use-case branch: target is the coordinator component that holds the module
            // configuration, and container is the use-case component whose fields are the sibling
            // providers this branch pulls from.
            CoordinatorComponent coordinatorComponent = (CoordinatorComponent) this.target;
            UseCaseComponent useCaseComponent = (UseCaseComponent) this.container;
            int index = this.index;
            switch (index) {
               case 0: {
                  // The camera adapter is assembled from the camera spec plus five services
                  // resolved from the same use-case component.
                  CameraSpec cameraSpec = useCaseComponent.cameraSpec;
                  UseCaseCoordinator coordinator = (UseCaseCoordinator) useCaseComponent.coordinator.get();
                  CameraStateBridge stateBridge = (CameraStateBridge) useCaseComponent.stateBridge.get();
                  ControlBridge controlBridge = (ControlBridge) useCaseComponent.controlBridge.get();
                  UseCaseWorkers workers = (UseCaseWorkers) useCaseComponent.workers.get();
                  CallbackRegistry callbacks = (CallbackRegistry) useCaseComponent.callbacks.get();
                  result = new UseCaseCameraAdapter(cameraSpec, coordinator, stateBridge, controlBridge, workers, callbacks);
                  break;
               }
               case 1: {
                  ModuleConfig module = coordinatorComponent.module;
                  // In this branch the coordinator module's slots are read as camera-level
                  // services (repository as a PipeHandle, creator as a GraphFactory). The graph
                  // branch's module uses the same slots for graph objects, so a slot's meaning
                  // depends on which component built the module.
                  PipeHandle cameraRepository = (PipeHandle) module.repository;
                  Checks.provided(cameraRepository);
                  GraphFactory cameraGraphCreator = (GraphFactory) module.creator;
                  Checks.provided(cameraGraphCreator);
                  ServiceLocator locator = new ServiceLocator(coordinatorComponent, useCaseComponent, 22, false);
                  RequestTracker requestTracker = (RequestTracker) useCaseComponent.requestTracker.get();
                  MeteringControl meteringControl = (MeteringControl) useCaseComponent.meteringControl.get();
                  // Collects the nine control objects into one set for the coordinator;
                  // meteringControl is also passed on its own argument. The add order does not
                  // survive the conversion to a set below.
                  SetCollector collector = new SetCollector(23);
                  collector.add(useCaseComponent.exposureControl.get());
                  collector.add(useCaseComponent.flashUnit.get());
                  collector.add(useCaseComponent.focusUnit.get());
                  collector.add(useCaseComponent.aeControl.get());
                  collector.add(useCaseComponent.stillCapture.get());
                  collector.add(useCaseComponent.torchUnit.get());
                  collector.add(useCaseComponent.meteringControl.get());
                  collector.add(useCaseComponent.videoUsage.get());
                  collector.add(useCaseComponent.zoomUnit.get());
                  ArrayList list = (ArrayList) collector.items;
                  // Picks an immutable set by size: zero items give the shared empty set, one
                  // gives a singleton, and more are copied into a HashSet and wrapped read-only,
                  // so the same object added twice collapses to one entry. Example: three distinct
                  // controls produce an unmodifiable set of size three.
                  Set set = list.isEmpty() ? Collections.EMPTY_SET
                          : list.size() == 1 ? Collections.singleton(list.get(0))
                          : Collections.unmodifiableSet(new HashSet<>(list));
                  ListenerHub listenerHub = (ListenerHub) useCaseComponent.listenerHub.get();
                  CallbackRegistry callbacks = (CallbackRegistry) useCaseComponent.callbacks.get();
                  // The adapter reference, workers and state bridge are passed as providers, while
                  // the other services are resolved here with get(). Case 0 builds its adapter
                  // from a resolved UseCaseCoordinator, so passing the adapter as a reference
                  // means no finished adapter is needed while the coordinator is being built.
                  LazyRef adapterRef = useCaseComponent.adapterRef;
                  InstanceProvider workers = useCaseComponent.workers;
                  InstanceProvider stateBridge = useCaseComponent.stateBridge;
                  QuirkHolder quirkHolder = (QuirkHolder) useCaseComponent.quirkHolder.get();
                  CameraPropertySet properties = (CameraPropertySet) useCaseComponent.properties.get();
                  SessionProcessorRef processorRef = (SessionProcessorRef) module.manager;
                  GraphConfigFactory configFactory = (GraphConfigFactory) useCaseComponent.configFactory.get();
                  Context context = (Context) module.context;
                  // Display information is taken from a cache keyed by the module's context.
                  DisplayInfo displayInfo = DisplayInfo.CACHE.forContext(context);
                  result = new UseCaseCoordinator(cameraRepository, cameraGraphCreator, locator, requestTracker,
                          meteringControl, set, listenerHub, callbacks, adapterRef, workers, stateBridge, quirkHolder,
                          properties, processorRef, configFactory, context, displayInfo);
                  break;
               }
               case 2: {
                  CameraPropertySet properties = (CameraPropertySet) useCaseComponent.properties.get();
                  result = new CaptureScheduler(properties);
                  break;
               }
               case 3: {
                  CameraSpec cameraSpec = useCaseComponent.cameraSpec;
                  CameraMetadataView metadata = (CameraMetadataView) useCaseComponent.metadata.get();
                  result = new CameraPropertySet(cameraSpec, metadata);
                  break;
               }
               case 4: {
                  // The repository must be present because metadata is looked up through its
                  // device list.
                  PipeHandle cameraRepository = (PipeHandle) coordinatorComponent.module.repository;
                  Checks.provided(cameraRepository);
                  CameraSpec cameraSpec = useCaseComponent.cameraSpec;
                  try {
                     // Looks up metadata for this camera id among the repository's devices. When
                     // DndModeException is raised, the message is logged only if error logging is
                     // enabled, result stays null, and null is returned as the metadata.
                     result = MetadataFetch.metadataFor(cameraRepository.devices(), cameraSpec.cameraId);
                     break;
                  } catch (DndModeException e) {
                     if (PipeLog.errorEnabled()) {
                        Log.e("CXCP", "Failed to inject camera metadata: Do Not Disturb mode is on.");
                     }
                     break;
                  }
               }
               case 5: {
                  CameraMetadataView metadata = (CameraMetadataView) useCaseComponent.metadata.get();
                  AeModeControl aeControl = (AeModeControl) useCaseComponent.aeControl.get();
                  UseCaseWorkers workers = (UseCaseWorkers) useCaseComponent.workers.get();
                  ComboListener comboListener = (ComboListener) useCaseComponent.comboListener.get();
                  result = new MeteringControl(metadata, aeControl, workers, comboListener);
                  break;
               }
               case 6: {
                  CameraPropertySet properties = (CameraPropertySet) useCaseComponent.properties.get();
                  QuirksBridge quirksBridge = (QuirksBridge) useCaseComponent.quirksBridge.get();
                  boolean failsWithAutoFlash = quirksBridge.quirks().contains(ImageCaptureFailWithAutoFlashQuirk.class);
                  // Auto flash is replaced by the policy without it when either the global quirk
                  // list holds the crash quirk or this camera's quirks include the capture-failure
                  // quirk; the default policy is used only when neither matches. Example: a device
                  // with only the per-camera quirk still gets WITHOUT_AUTO_FLASH.
                  AePolicy aePolicy = GlobalQuirks.instance().find(CrashWhenTakingPhotoWithAutoFlashAEModeQuirk.class) != null
                          || failsWithAutoFlash ? AePolicies.WITHOUT_AUTO_FLASH : Defaults.AE_POLICY;
                  UseCaseWorkers workers = (UseCaseWorkers) useCaseComponent.workers.get();
                  result = new AeModeControl(properties, aePolicy, workers);
                  break;
               }
               case 7: {
                  CameraMetadataView metadata = (CameraMetadataView) useCaseComponent.metadata.get();
                  OutputSizeLookup outputSizes = (OutputSizeLookup) useCaseComponent.outputSizes.get();
                  result = new QuirksBridge(metadata, outputSizes);
                  break;
               }
               case 8: {
                  StreamConfigurationMap streamMap = (StreamConfigurationMap) useCaseComponent.streamMap.get();
                  SizeFilter sizeFilter = (SizeFilter) useCaseComponent.sizeFilter.get();
                  result = new OutputSizeLookup(streamMap, sizeFilter);
                  break;
               }
               case 9: {
                  CameraMetadataView cameraProperties = (CameraMetadataView) useCaseComponent.metadata.get();
                  // When the metadata is null, no stream configuration map is read and null is
                  // returned; otherwise the map is read through the concrete metadata class.
                  if (cameraProperties != null) {
                     CameraCharacteristics.Key<StreamConfigurationMap> key = CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP;
                     result = ((CameraMetadataImpl) cameraProperties).get(key);
                  }
                  break;
               }
               case 10: {
                  CameraMetadataView metadata = (CameraMetadataView) useCaseComponent.metadata.get();
                  useCaseComponent.streamMap.get();
                  result = new SizeFilter(metadata);
                  break;
               }
               case 11: {
                  CameraSpec cameraSpec = useCaseComponent.cameraSpec;
                  // Use-case work runs on the module's executor. The dispatcher wraps that
                  // executor, and the scope combines a parent job constructed with no parent, that
                  // dispatcher and a name carrying the camera id; for example, camera id "0" gives
                  // "CXCP-UseCase-0".
                  Executor executor = ((ExecutorHolder) coordinatorComponent.module.config).executor;
                  ExecutorDispatcher dispatcher = new ExecutorDispatcher(executor);
                  JobContext jobContext = Contexts.plus(new ParentJob(null), dispatcher);
                  String name = "CXCP-UseCase-" + cameraSpec.cameraId;
                  WorkScope scope = Scopes.scope(jobContext.plus(new CoroutineLabel(name)));
                  result = new UseCaseWorkers(scope, executor, dispatcher);
                  break;
               }
               case 12:
                  result = new ComboListener();
                  break;
               case 13: {
                  ExposureCompat exposureCompat = (ExposureCompat) useCaseComponent.exposureCompat.get();
                  result = new ExposureControl(exposureCompat);
                  break;
               }
               case 14: {
                  CameraPropertySet properties = (CameraPropertySet) useCaseComponent.properties.get();
                  UseCaseWorkers workers = (UseCaseWorkers) useCaseComponent.workers.get();
                  ComboListener comboListener = (ComboListener) useCaseComponent.comboListener.get();
                  result = new ExposureCompat(properties, workers, comboListener);
                  break;
               }
               case 15: {
                  CameraPropertySet properties = (CameraPropertySet) useCaseComponent.properties.get();
                  AeModeControl aeControl = (AeModeControl) useCaseComponent.aeControl.get();
                  UseCaseWorkers workers = (UseCaseWorkers) useCaseComponent.workers.get();
                  TorchUnit torchUnit = (TorchUnit) useCaseComponent.torchUnit.get();
                  QuirksBridge quirksBridge = (QuirksBridge) useCaseComponent.quirksBridge.get();
                  // The flash unit gets the torch-for-3A policy only when this camera's quirks
                  // include the torch quirk.
                  TorchPolicy torchPolicy = quirksBridge.quirks().contains(TorchFlashRequiredFor3aUpdateQuirk.class)
                          ? RegionPolicy.TORCH_FOR_3A : Defaults.TORCH_POLICY;
                  result = new FlashUnit(properties, aeControl, workers, torchUnit, torchPolicy);
                  break;
               }
               case 16: {
                  CameraPropertySet properties = (CameraPropertySet) useCaseComponent.properties.get();
                  AeModeControl aeControl = (AeModeControl) useCaseComponent.aeControl.get();
                  UseCaseWorkers workers = (UseCaseWorkers) useCaseComponent.workers.get();
                  result = new TorchUnit(properties, aeControl, workers);
                  break;
               }
               case 17: {
                  CameraPropertySet properties = (CameraPropertySet) useCaseComponent.properties.get();
                  QuirksBridge quirksBridge = (QuirksBridge) useCaseComponent.quirksBridge.get();
                  // Focus regions are mirrored horizontally when the camera reports the AF-region
                  // flip quirk. The zoom source comes from a method on the component rather than
                  // from a provider field.
                  RegionPolicy regionPolicy = quirksBridge.quirks().contains(AfRegionFlipHorizontallyQuirk.class)
                          ? RegionPolicy.FLIP_HORIZONTALLY : RegionPolicy.NO_FLIP;
                  AeModeControl aeControl = (AeModeControl) useCaseComponent.aeControl.get();
                  UseCaseWorkers workers = (UseCaseWorkers) useCaseComponent.workers.get();
                  ZoomSource zoomSource = useCaseComponent.zoomSource();
                  result = new FocusUnit(properties, regionPolicy, aeControl, workers, zoomSource);
                  break;
               }
               case 18: {
                  FlashUnit flashUnit = (FlashUnit) useCaseComponent.flashUnit.get();
                  UseCaseWorkers workers = (UseCaseWorkers) useCaseComponent.workers.get();
                  result = new StillCaptureUnit(flashUnit, workers);
                  break;
               }
               case 19:
                  result = new VideoUsage();
                  break;
               case 20: {
                  ZoomSource zoomSource = useCaseComponent.zoomSource();
                  result = new ZoomUnit(zoomSource);
                  break;
               }
               case 21: {
                  ListenerStore listenerStore = (ListenerStore) useCaseComponent.listenerStore.get();
                  UseCaseWorkers workers = (UseCaseWorkers) useCaseComponent.workers.get();
                  ComboListener comboListener = (ComboListener) useCaseComponent.comboListener.get();
                  result = new ListenerHub(listenerStore, workers, comboListener);
                  break;
               }
               case 22:
                  result = new ListenerStore();
                  break;
               case 23:
                  result = new CallbackRegistry();
                  break;
               case 24: {
                  CameraPropertySet properties = (CameraPropertySet) useCaseComponent.properties.get();
                  CameraSpec cameraSpec = useCaseComponent.cameraSpec;
                  CallbackRegistry callbacks = (CallbackRegistry) useCaseComponent.callbacks.get();
                  ControlGroup controlGroup = (ControlGroup) useCaseComponent.controlGroup.get();
                  UsageCounter usageCounter = (UsageCounter) useCaseComponent.usageCounter.get();
                  FocusUnit focusUnit = (FocusUnit) useCaseComponent.focusUnit.get();
                  QuirksBridge quirksBridge = (QuirksBridge) useCaseComponent.quirksBridge.get();
                  QuirkHolder quirkHolder = (QuirkHolder) useCaseComponent.quirkHolder.get();
                  OutputSizeLookup outputSizes = (OutputSizeLookup) useCaseComponent.outputSizes.get();
                  SessionMarker sessionMarker = (SessionMarker) useCaseComponent.sessionMarker.get();
                  SessionParams sessionParams = useCaseComponent.sessionParams;
                  result = new CaptureFlow(properties, cameraSpec, callbacks, controlGroup, usageCounter, focusUnit,
                          quirksBridge, quirkHolder, outputSizes, sessionMarker, sessionParams);
                  break;
               }
               case 25: {
                  ZoomUnit zoomUnit = (ZoomUnit) useCaseComponent.zoomUnit.get();
                  ExposureControl exposureControl = (ExposureControl) useCaseComponent.exposureControl.get();
                  TorchUnit torchUnit = (TorchUnit) useCaseComponent.torchUnit.get();
                  MeteringControl meteringControl = (MeteringControl) useCaseComponent.meteringControl.get();
                  result = new ControlGroup(zoomUnit, exposureControl, torchUnit, meteringControl);
                  break;
               }
               case 26:
                  result = new UsageCounter();
                  break;
               case 27: {
                  String cameraId = (String) useCaseComponent.cameraId.get();
                  QuirksBridge quirksBridge = (QuirksBridge) useCaseComponent.quirksBridge.get();
                  // The quirk holder pairs the id from the cameraId provider with this camera's
                  // quirk list from the quirks bridge.
                  QuirkList quirks = quirksBridge.quirks();
                  result = new DefaultQuirkHolder(cameraId, quirks);
                  break;
               }
               case 28: {
                  CameraSpec cameraSpec = useCaseComponent.cameraSpec;
                  // The camera id string is taken directly from the spec and checked with
                  // Checks.provided before it is returned.
                  result = cameraSpec.cameraId;
                  Checks.provided(result);
                  break;
               }
               case 29: {
                  // The coordinator component's prepare() runs each time this case builds a new
                  // marker.
                  coordinatorComponent.prepare();
                  result = new SessionMarker();
                  break;
               }
               case 30: {
                  UsageCounter usageCounter = (UsageCounter) useCaseComponent.usageCounter.get();
                  ComboListener comboListener = (ComboListener) useCaseComponent.comboListener.get();
                  CameraSpec cameraSpec = useCaseComponent.cameraSpec;
                  QuirksBridge quirksBridge = (QuirksBridge) useCaseComponent.quirksBridge.get();
                  RequestTracker requestTracker = (RequestTracker) useCaseComponent.requestTracker.get();
                  GraphSettings graphSettings = useCaseComponent.graphSettings();
                  CameraMetadataView metadata = (CameraMetadataView) useCaseComponent.metadata.get();
                  ModuleConfig module = coordinatorComponent.module;
                  SessionProcessorRef processorRef = (SessionProcessorRef) module.manager;
                  // The service locator comes from the module's registry slot and is checked
                  // before the factory is built.
                  ServiceLocator locator = (ServiceLocator) module.registry;
                  Checks.provided(locator);
                  result = new GraphConfigFactory(usageCounter, comboListener, cameraSpec, quirksBridge, requestTracker,
                          graphSettings, metadata, processorRef, locator);
                  break;
               }
               case 31: {
                  CameraPropertySet properties = (CameraPropertySet) useCaseComponent.properties.get();
                  ExposureControl exposureControl = (ExposureControl) useCaseComponent.exposureControl.get();
                  FlashUnit flashUnit = (FlashUnit) useCaseComponent.flashUnit.get();
                  FocusUnit focusUnit = (FocusUnit) useCaseComponent.focusUnit.get();
                  StillCaptureUnit stillCapture = (StillCaptureUnit) useCaseComponent.stillCapture.get();
                  TorchUnit torchUnit = (TorchUnit) useCaseComponent.torchUnit.get();
                  MeteringControl meteringControl = (MeteringControl) useCaseComponent.meteringControl.get();
                  ZoomUnit zoomUnit = (ZoomUnit) useCaseComponent.zoomUnit.get();
                  RequestTracker requestTracker = (RequestTracker) useCaseComponent.requestTracker.get();
                  ListenerHub listenerHub = (ListenerHub) useCaseComponent.listenerHub.get();
                  UseCaseCoordinator coordinator = (UseCaseCoordinator) useCaseComponent.coordinator.get();
                  UseCaseWorkers workers = (UseCaseWorkers) useCaseComponent.workers.get();
                  VideoUsage videoUsage = (VideoUsage) useCaseComponent.videoUsage.get();
                  // Gathers every control, the coordinator, workers and video usage into one
                  // object. Each get() here may in turn build that dependency through its own
                  // case.
                  result = new ControlSet(properties, exposureControl, flashUnit, focusUnit, stillCapture, torchUnit,
                          meteringControl, zoomUnit, requestTracker, listenerHub, coordinator, workers, videoUsage);
                  break;
               }
               default:
                  throw new AssertionError(index);
            }
            return result;
         }
         case 2: {
            // Controller branch: target is the parent graph component, and container is a
            // ComponentState like the one the graph branch's case 8 builds. Its module carries the
            // graph context, config, metadata store, listener hub, state tracker and backend.
            GraphParentComponent graphParent = (GraphParentComponent) this.target;
            ComponentState state = (ComponentState) this.container;
            ModuleConfig module = (ModuleConfig) state.module;
            int index = this.index;
            switch (index) {
               case 0: {
                  // The graph controller takes its scope, device opener and session factory
                  // through the state's providers, which case 8 wires to cases 1, 2 and 3 of this
                  // branch; the remaining inputs come from the module and the parent component.
                  TaskScope scope = (TaskScope) ((InstanceProvider) state.scopeProvider).get();
                  GraphThreads threads = (GraphThreads) graphParent.threads.get();
                  SurfaceManager surfaceManager = (SurfaceManager) graphParent.surfaceManager.get();
                  GraphConfig cameraConfig = (GraphConfig) module.config;
                  Checks.provided(cameraConfig);
                  MetadataStore metadataCache = (MetadataStore) module.repository;
                  StateTracker stateTracker = (StateTracker) module.creator;
                  DeviceOpener deviceOpener = (DeviceOpener) ((InstanceProvider) state.deviceProvider).get();
                  SessionFactory sessionFactory = (SessionFactory) ((InstanceProvider) state.sessionFactoryProvider).get();
                  // The surface binder uses the parent's threads, counter and surface manager.
                  // When the state comes from case 8, state.parent and target are the same
                  // component, because both are given graphParent there.
                  GraphParentComponent parent = (GraphParentComponent) state.parent;
                  GraphThreads parentThreads = (GraphThreads) parent.threads.get();
                  GraphConfig parentConfig = (GraphConfig) module.config;
                  Checks.provided(parentConfig);
                  GraphListenerHub listenerHub = (GraphListenerHub) module.registry;
                  ConfigCounter parentCounter = (ConfigCounter) parent.configCounter.get();
                  SurfaceManager parentSurfaces = (SurfaceManager) parent.surfaceManager.get();
                  SurfaceBinder binder = new SurfaceBinder(parentThreads, parentConfig, listenerHub, parentCounter, parentSurfaces);
                  FrameTiming frameTiming = (FrameTiming) graphParent.frameTiming.get();
                  StatsRecorder statsRecorder = (StatsRecorder) graphParent.statsRecorder.get();
                  ConfigCounter configCounter = (ConfigCounter) graphParent.configCounter.get();
                  DeviceCloser deviceCloser = (DeviceCloser) graphParent.deviceCloser.get();
                  GraphContext graphContext = (GraphContext) module.context;
                  CameraBackend backend = (CameraBackend) module.manager;
                  GraphListenerHub hub = (GraphListenerHub) module.registry;
                  AudioRestriction audioRestriction = (AudioRestriction) graphParent.audioRestriction.get();
                  result = new GraphController(scope, threads, surfaceManager, cameraConfig, metadataCache, stateTracker,
                          deviceOpener, sessionFactory, binder, frameTiming, statsRecorder, configCounter, deviceCloser,
                          graphContext, backend, hub, audioRestriction);
                  break;
               }
               case 1: {
                  GraphThreads threads = (GraphThreads) graphParent.threads.get();
                  LifecycleJob job = (LifecycleJob) graphParent.parentJob.get();
                  // Controller scope: a child job of the parent's lifecycle job, running on the
                  // graph threads' dispatcher and named CXCP-Camera2Controller.
                  result = Scopes.scope(Contexts.plus(new ParentJob(job),
                          Contexts.plus(threads.dispatcher, new CoroutineLabel("CXCP-Camera2Controller"))));
                  break;
               }
               case 2: {
                  InstanceProvider cameraDeviceSource = graphParent.deviceSource;
                  GraphThreads threads = (GraphThreads) graphParent.threads.get();
                  GraphConfig cameraConfig = (GraphConfig) module.config;
                  Checks.provided(cameraConfig);
                  LifecycleJob job = (LifecycleJob) graphParent.parentJob.get();
                  String cameraId = cameraConfig.cameraId;
                  // The device opener takes the device source as an unresolved provider, plus the
                  // configured camera id and the parent job.
                  result = new DeviceOpener(cameraDeviceSource, threads, cameraId, job);
                  break;
               }
               case 3: {
                  // The four candidate factories are plain providers, so within this call only the
                  // chosen one's get() runs and the others are not built.
                  SwitchingProvider highSpeedFactory = (SwitchingProvider) state.highSpeedFactory;
                  SwitchingProvider legacyFactory = (SwitchingProvider) state.legacyFactory;
                  SwitchingProvider outputConfigFactory = (SwitchingProvider) state.outputConfigFactory;
                  SwitchingProvider extensionFactory = (SwitchingProvider) state.extensionFactory;
                  GraphConfig cameraConfig = (GraphConfig) module.config;
                  Checks.provided(cameraConfig);
                  int sessionMode = cameraConfig.sessionMode;
                  // Session mode 2 is an extension session, mode 1 a high speed session
                  if (sessionMode == 2) {
                     if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        result = extensionFactory.get();
                        break;
                     }
                     // Below API 31 (S) an extension session cannot be created, so Errors.fail is
                     // called with the reason instead of falling back to another factory.
                     Errors.fail("Cannot use Extension sessions below Android S");
                     break;
                  }
                  // From API 28 (P) on, every non-extension mode, high speed included, goes to the
                  // output-configuration factory (case 7). Below that, mode 1 uses the high speed
                  // factory (case 5) and any other mode uses the legacy factory (case 6). Example:
                  // mode 1 gives case 7 on API 30 and case 5 on API 27.
                  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                     result = outputConfigFactory.get();
                     break;
                  }
                  if (sessionMode == 1) {
                     result = highSpeedFactory.get();
                     break;
                  }
                  result = legacyFactory.get();
                  break;
               }
               case 4: {
                  GraphThreads threads = (GraphThreads) graphParent.threads.get();
                  GraphListenerHub hub = (GraphListenerHub) module.registry;
                  GraphConfig cameraConfig = (GraphConfig) module.config;
                  Checks.provided(cameraConfig);
                  // Cases 4 and 6 build the same factory type and differ only in the final
                  // argument, 0 here and 1 in case 6. Case 3 uses case 6 as its legacy factory.
                  result = new BasicSessionFactory(threads, hub, cameraConfig, 0);
                  break;
               }
               case 5: {
                  GraphListenerHub hub = (GraphListenerHub) module.registry;
                  GraphThreads threads = (GraphThreads) graphParent.threads.get();
                  result = new HighSpeedSessionFactory(hub, threads);
                  break;
               }
               case 6: {
                  GraphThreads threads = (GraphThreads) graphParent.threads.get();
                  GraphListenerHub hub = (GraphListenerHub) module.registry;
                  GraphConfig cameraConfig = (GraphConfig) module.config;
                  Checks.provided(cameraConfig);
                  result = new BasicSessionFactory(threads, hub, cameraConfig, 1);
                  break;
               }
               case 7: {
                  GraphThreads threads = (GraphThreads) graphParent.threads.get();
                  GraphConfig cameraConfig = (GraphConfig) module.config;
                  Checks.provided(cameraConfig);
                  GraphListenerHub hub = (GraphListenerHub) module.registry;
                  result = new OutputConfigSessionFactory(threads, cameraConfig, hub);
                  break;
               }
               case 8: {
                  GraphThreads threads = (GraphThreads) graphParent.threads.get();
                  GraphConfig cameraConfig = (GraphConfig) module.config;
                  Checks.provided(cameraConfig);
                  GraphListenerHub hub = (GraphListenerHub) module.registry;
                  ExtensionSupport extensionSupport = (ExtensionSupport) graphParent.extensionSupport.get();
                  SurfaceManager surfaceManager = (SurfaceManager) graphParent.surfaceManager.get();
                  result = new ExtensionSessionFactory(threads, cameraConfig, hub, extensionSupport, surfaceManager);
                  break;
               }
               default:
                  throw new AssertionError(index);
            }
            return result;
         }
         default: {
            // Graph branch: target is the parent component that graphs share, and container is
            // this graph's component, whose locator carries the graph context and camera config.
            GraphParentComponent parent = (GraphParentComponent) this.target;
            GraphComponent graph = (GraphComponent) this.container;
            int index = this.index;
            Object created;
            switch (index) {
               case 0: {
                  // Builds the graph itself. The metadata store provider is read twice and its
                  // result is passed as both the cache and the source arguments.
                  GraphConfig cameraConfig = (GraphConfig) graph.locator.config;
                  Checks.provided(cameraConfig);
                  CameraMetadataView cameraProperties = (CameraMetadataView) graph.metadata.get();
                  MetadataStore metadataCache = (MetadataStore) graph.metadataStore.get();
                  MetadataStore metadataSource = (MetadataStore) graph.metadataStore.get();
                  GraphListenerHub listenerHub = (GraphListenerHub) graph.listenerHub.get();
                  StateTracker stateTracker = (StateTracker) graph.stateTracker.get();
                  GraphController controller = (GraphController) graph.controller.get();
                  FrameDistributor frameDistributor = (FrameDistributor) graph.frameDistributor.get();
                  FrameTracker frameTracker = (FrameTracker) graph.frameTracker.get();
                  RequestLooper requestLooper = (RequestLooper) parent.requestLooper.get();
                  GraphContext graphContext = (GraphContext) graph.locator.context;
                  CaptureQueue captureQueue = (CaptureQueue) graph.captureQueue.get();
                  FrameProcessor processor = (FrameProcessor) graph.processor.get();
                  FrameBuffer frameBuffer = (FrameBuffer) graph.frameBuffer.get();
                  TaskScope scope = (TaskScope) graph.scope.get();
                  ConfigApplier configApplier = (ConfigApplier) graph.configApplier.get();
                  created = new GraphImpl(cameraConfig, cameraProperties, metadataCache, metadataSource, listenerHub,
                          stateTracker, controller, frameDistributor, frameTracker, requestLooper, graphContext,
                          captureQueue, processor, frameBuffer, scope, configApplier);
                  break;
               }
               case 1: {
                  GraphConfig cameraConfig = (GraphConfig) graph.locator.config;
                  Checks.provided(cameraConfig);
                  CameraBackend backend = (CameraBackend) graph.backend.get();
                  String cameraId = cameraConfig.cameraId;
                  // Looks up this camera id in the backend's registry and returns whatever the
                  // lookup gives, without a further check.
                  created = backend.registry.lookup(cameraId);
                  break;
               }
               case 2: {
                  // Returns the stats object held by the parent's aggregator after checking the
                  // config and resolving the stats-listener provider; the result is checked before
                  // it is returned.
                  StatsAggregator statAggregator = (StatsAggregator) parent.statsAggregator.get();
                  Checks.provided(graph.locator.config);
                  parent.statsListeners.get();
                  created = statAggregator.stats;
                  Checks.provided(created);
                  break;
               }
               case 3: {
                  GraphThreads threads = (GraphThreads) parent.threads.get();
                  ServiceLocator serviceLocator = graph.locator;
                  GraphContext graphContext = (GraphContext) serviceLocator.context;
                  GraphConfig cameraConfig = (GraphConfig) serviceLocator.config;
                  Checks.provided(cameraConfig);
                  SequenceListener sequenceListener = (SequenceListener) graph.sequenceListener.get();
                  List listeners = (List) graph.listeners.get();
                  ConfigCounter configCounter = (ConfigCounter) parent.configCounter.get();
                  created = new MetadataStore(threads, graphContext, cameraConfig, sequenceListener, listeners, configCounter);
                  break;
               }
               case 4:
                  created = new SequenceListener();
                  break;
               case 5: {
                  GraphConfig cameraConfig = (GraphConfig) graph.locator.config;
                  Checks.provided(cameraConfig);
                  SequenceListener sequenceListener = (SequenceListener) graph.sequenceListener.get();
                  FrameDistributor frameDistributor = (FrameDistributor) graph.frameDistributor.get();
                  // Request listeners are ordered with the sequence listener first, then the frame
                  // distributor, then the camera config's listeners in their own order. A fresh
                  // mutable list is made on each call; for example, a config with two listeners
                  // gives four entries.
                  ArrayList listeners = Lists.mutableListOf(new RequestListener[]{sequenceListener});
                  created = listeners;
                  listeners.add(frameDistributor);
                  listeners.addAll(cameraConfig.listeners);
                  break;
               }
               case 6: {
                  GraphListenerHub listenerHub = (GraphListenerHub) graph.listenerHub.get();
                  FrameTracker frameTracker = (FrameTracker) graph.frameTracker.get();
                  CameraMetadataView cameraProperties = (CameraMetadataView) graph.metadata.get();
                  graph.timeSource.get();
                  CameraCharacteristics.Key<Integer> key = CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE;
                  Integer timestampSource = (Integer) ((CameraMetadataImpl) cameraProperties).get(key);
                  if (timestampSource != null) {
                     timestampSource.intValue();
                  }
                  created = new FrameDistributor(listenerHub, frameTracker);
                  break;
               }
               case 7: {
                  CameraMetadataView cameraProperties = (CameraMetadataView) graph.metadata.get();
                  GraphConfig cameraConfig = (GraphConfig) graph.locator.config;
                  Checks.provided(cameraConfig);
                  ((GraphThreads) parent.threads.get()).getClass();
                  Configurer configurer = new Configurer(21);
                  // The controller is passed as an unresolved reference. Case 8 resolves this
                  // listener hub while building a GraphController, so taking a reference means the
                  // hub does not need a finished controller during its own construction.
                  LazyRef controller = graph.controller;
                  created = new GraphListenerHub(cameraProperties, cameraConfig, configurer, controller);
                  break;
               }
               case 8: {
                  ServiceLocator serviceLocator = graph.locator;
                  GraphContext graphContext = (GraphContext) serviceLocator.context;
                  GraphConfig cameraConfig = (GraphConfig) serviceLocator.config;
                  Checks.provided(cameraConfig);
                  CameraBackend backend = (CameraBackend) graph.backend.get();
                  StatsListeners statsListeners = (StatsListeners) parent.statsListeners.get();
                  MetadataStore metadataCache = (MetadataStore) graph.metadataStore.get();
                  GraphListenerHub listenerHub = (GraphListenerHub) graph.listenerHub.get();
                  StateTracker stateTracker = (StateTracker) graph.stateTracker.get();
                  LazyRef componentRef = backend.componentRef;
                  // Copies the graph's context, config, metadata store, listener hub, state
                  // tracker and backend into a fresh module. The controller branch reads them by
                  // slot: repository as the metadata store, registry as the hub, creator as the
                  // tracker and manager as the backend.
                  ModuleConfig module = new ModuleConfig();
                  module.context = graphContext;
                  module.config = cameraConfig;
                  module.repository = metadataCache;
                  module.registry = listenerHub;
                  module.creator = stateTracker;
                  module.manager = backend;
                  // The parent comes from the backend's component reference rather than from
                  // target, and each run of this case builds a new child state.
                  GraphParentComponent graphParent = (GraphParentComponent) componentRef.value;
                  ComponentState state = new ComponentState();
                  state.parent = graphParent;
                  state.module = module;
                  // Constructor arguments are index first, then kind, so each provider here is a
                  // kind-2 provider for the case number given first. Every field must be set
                  // before the get() below runs: controller case 0 reads the scope, device and
                  // session-factory providers, and case 3 reads four of the factory fields.
                  state.scopeProvider = Memoizer.wrap(new SwitchingProvider(1, 2, graphParent, state));
                  state.deviceProvider = Memoizer.wrap(new SwitchingProvider(2, 2, graphParent, state));
                  state.basicFactory = new SwitchingProvider(4, 2, graphParent, state);
                  state.highSpeedFactory = new SwitchingProvider(5, 2, graphParent, state);
                  state.legacyFactory = new SwitchingProvider(6, 2, graphParent, state);
                  state.outputConfigFactory = new SwitchingProvider(7, 2, graphParent, state);
                  state.extensionFactory = new SwitchingProvider(8, 2, graphParent, state);
                  // The scope, device, session-factory and controller providers go through
                  // Memoizer.wrap, while the five session factories stay bare.
                  state.sessionFactoryProvider = Memoizer.wrap(new SwitchingProvider(3, 2, graphParent, state));
                  state.controllerProvider = Memoizer.wrap(new SwitchingProvider(0, 2, graphParent, state));
                  // Resolving the controller runs controller case 0, which in turn resolves cases
                  // 1, 2 and 3. The new controller is added to the backend's list while holding
                  // backend.lock, so additions from other threads using the same lock do not
                  // interleave.
                  created = ((InstanceProvider) state.controllerProvider).get();
                  synchronized (backend.lock) {
                     backend.controllers.add(created);
                  }
                  Checks.provided(created);
                  break;
               }
               case 9: {
                  GraphListenerHub listenerHub = (GraphListenerHub) graph.listenerHub.get();
                  // As with the hub, case 8 resolves the state tracker while building the
                  // controller, so the controller is handed over as a reference.
                  LazyRef controller = graph.controller;
                  StatsRecorder statsRecorder = (StatsRecorder) parent.statsRecorder.get();
                  StateChannel stateChannel = listenerHub.stateChannel;
                  created = new StateTracker(listenerHub, controller, statsRecorder, stateChannel);
                  break;
               }
               case 10:
                  created = new FrameTracker();
                  break;
               case 11: {
                  // Both minimums start at Long.MAX_VALUE, so the first sample of each loop always
                  // replaces them.
                  long min = Long.MAX_VALUE;
                  long minWall = Long.MAX_VALUE;

                  // Sample time sources a few times to find the min
                  for (int i = 0; i < 3; i++) {
                     // Each pass times a single wall-clock read between two elapsed-realtime reads
                     // and keeps the smallest of three.
                     long before = SystemClock.elapsedRealtimeNanos();
                     System.currentTimeMillis();
                     long delay = SystemClock.elapsedRealtimeNanos() - before;
                     if (delay < minWall) {
                        minWall = delay;
                     }
                  }

                  // The second loop reverses the pairing: it times one elapsed-realtime read
                  // between two nanoTime reads and again keeps the smallest of three.
                  for (int i = 0; i < 3; i++) {
                     long clockBefore = System.nanoTime();
                     SystemClock.elapsedRealtimeNanos();
                     long delay = System.nanoTime() - clockBefore;
                     if (delay < min) {
                        min = delay;
                     }
                  }
                  created = new TimeSource();
                  break;
               }
               case 12: {
                  FrameBuffer frameBuffer = (FrameBuffer) graph.frameBuffer.get();
                  MetadataStore metadataCache = (MetadataStore) graph.metadataStore.get();
                  TaskScope scope = (TaskScope) graph.scope.get();
                  created = new CaptureQueue(frameBuffer, metadataCache, scope);
                  break;
               }
               case 13:
                  created = new FrameBuffer();
                  break;
               case 14: {
                  GraphThreads threads = (GraphThreads) parent.threads.get();
                  LifecycleJob job = (LifecycleJob) parent.parentJob.get();
                  // Graph scope: a child job of the parent's lifecycle job on the graph threads'
                  // dispatcher, named CXCP-Graph; it has the same shape as the controller scope in
                  // the controller branch.
                  created = Scopes.scope(Contexts.plus(new ParentJob(job),
                          Contexts.plus(threads.dispatcher, new CoroutineLabel("CXCP-Graph"))));
                  break;
               }
               case 15: {
                  FrameBuffer frameBuffer = (FrameBuffer) graph.frameBuffer.get();
                  MetadataStore metadataCache = (MetadataStore) graph.metadataStore.get();
                  TaskScope scope = (TaskScope) graph.scope.get();
                  created = new FrameProcessor(frameBuffer, metadataCache, scope);
                  break;
               }
               case 16: {
                  MetadataStore metadataCache = (MetadataStore) graph.metadataStore.get();
                  CameraMetadataView cameraProperties = (CameraMetadataView) graph.metadata.get();
                  ProcessorState processorState = (ProcessorState) graph.processorState.get();
                  SequenceListener sequenceListener = (SequenceListener) graph.sequenceListener.get();
                  created = new ConfigApplier(metadataCache, cameraProperties, processorState, sequenceListener);
                  break;
               }
               case 17:
                  created = new ProcessorState();
                  break;
               default:
                  throw new AssertionError(index);
            }
            return created;
         }
      }
   }

   /**
    * Provider constructor; the index comes before the kind, in a different order from the field
    * declarations, and every call in graph case 8 relies on that order.
    */
   public SwitchingProvider(int index, int kind, Object target, Object container) {
      this.kind = kind;
      this.target = target;
      this.container = container;
      this.index = index;
   }

   /**
    * Encoder constructor. The container starts as an empty ComponentState whose fields
    * encodeToBytes later overwrites as flags, and Defaults.check() runs before the index is
    * stored.
    */
   public SwitchingProvider(LogEventBuilder eventBuilder, int index) {
      this.kind = 7;
      this.container = new ComponentState();
      this.target = eventBuilder;
      Defaults.check();
      this.index = index;
   }

   /**
    * Pair-list constructor. Eight slots hold four key/page pairs before the first growth, and
    * index counts pairs starting at zero.
    */
   public SwitchingProvider() {
      this.kind = 6;
      this.target = new Object[8];
      this.index = 0;
   }

   /**
    * Content-sensitivity constructor. The view id is kept in index, and the instance stores itself
    * into the collector's items field, so the collector can reach this helper.
    */
   public SwitchingProvider(
           int viewId,
           HostActivity activity,
           SetCollector collector
   ) {
      this.kind = 4;
      this.target = activity;
      this.index = viewId;
      this.container = collector;
      collector.items = this;
   }

   /**
    * Tint-helper constructor. Only the ImageView is stored; container stays null, so
    * refreshImageTint skips tinting until a TintSpec is placed there.
    */
   public SwitchingProvider(ImageView imageView) {
      this.kind = 0;
      this.index = 0;
      this.target = imageView;
   }

   /**
    * Reapplies the stored tint to the view's current drawable using the view's current drawable
    * state, so the tint follows state changes such as pressed or focused. It does nothing when the
    * view has no drawable, and with no TintSpec only the drawable fix is applied.
    */
   public void refreshImageTint() {
      ImageView image = (ImageView) this.target;
      Drawable drawable = image.getDrawable();
      if (drawable != null) {
         DrawableFixes.fix(drawable);
      }

      if (drawable != null && this.container != null) {
         TintApplier.applyTint(drawable, (TintSpec) (this.container), image.getDrawableState());
      }
   }

   /**
    * On API 35 (VANILLA_ICE_CREAM) and above, returns the sensitivity of the view found by the
    * stored id; if no view has that id, it reports an error naming the id and answers AUTO. Below
    * API 35 it answers NOT_SENSITIVE without looking up any view.
    */
   public int getContentSensitivity() {
      int id = this.index;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
         View view = ((HostActivity) this.target).findViewById(id);
         if (view != null) {
            return view.getContentSensitivity();
         }

         ErrorLog.report(StringJoins.surround(id, "FlutterView with ID ", "not found"));
         return View.CONTENT_SENSITIVITY_AUTO;
      } else {
         return View.CONTENT_SENSITIVITY_NOT_SENSITIVE;
      }
   }

   /**
    * Asks the event builder's dispatcher to move the page state to one past the stored index, for
    * example from index 2 to position 3, and always returns null.
    */
   @Override
   public Object execute() {
      LogEventBuilder eventBuilder = (LogEventBuilder) this.target;
      PageState pageState = (PageState) this.container;
      int index = this.index;
      ((Dispatcher) eventBuilder.dispatcher).moveTo(pageState, index + 1, false);
      return null;
   }

   /**
    * Reads ImageView attributes for the view. If the view has no drawable yet, it loads one from
    * the resource id in attribute slot 1, then applies the tint list from slot 2 and the tint mode
    * from slot 3 when those are present. The attributes are recycled in finally, so they are
    * released even if loading throws, and they must not be used after this method returns.
    */
   public void loadAttributes(AttributeSet attrs, int defStyleAttr) {
      ImageView image = (ImageView) this.target;
      Context context = image.getContext();
      int[] imageviewAttributes = AppStyleables.IMAGE_VIEW;
      TintedAttributes attributes = TintedAttributes.obtain(context, attrs, imageviewAttributes, defStyleAttr);
      TypedArray ta = (TypedArray) attributes.typedArray;
      ViewAttributes.saveAttributes(
              image,
              image.getContext(),
              imageviewAttributes,
              attrs,
              ta,
              defStyleAttr
      );

      try {
         Drawable imageDrawable = image.getDrawable();
         if (imageDrawable == null) {
            // A result of -1 means no resource was given, so loading is skipped. A resource that
            // loads as null leaves the view's drawable unchanged.
            int imageResId = ta.getResourceId(1, -1);
            if (imageResId != -1) {
               imageDrawable = DrawableLoader.drawable(image.getContext(), imageResId);
               if (imageDrawable != null) {
                  image.setImageDrawable(imageDrawable);
               }
            }
         }

         // The fix runs on the drawable whether it was already on the view or was just loaded.
         if (imageDrawable != null) {
            DrawableFixes.fix(imageDrawable);
         }

         if (ta.hasValue(2)) {
            image.setImageTintList(attributes.colorStateList(2));
         }

         if (ta.hasValue(3)) {
            image.setImageTintMode(DrawableFixes.parseTintMode(ta.getInt(3, -1), null));
         }
      } finally {
         attributes.recycle();
      }
   }

   /**
    * On API 35 and above, sets the sensitivity of the view with the stored id. An equal current
    * value returns early, so the view is not invalidated for nothing, and a missing view only
    * reports an error. Below API 35 it calls Errors.fail, so callers are expected to check support
    * first.
    */
   public void setContentSensitivity(int contentSensitivity) {
      int id = this.index;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
         View view = ((HostActivity) this.target).findViewById(id);
         if (view != null) {
            if (view.getContentSensitivity() == contentSensitivity) {
               return;
            }

            view.setContentSensitivity(contentSensitivity);
            view.invalidate();
         } else {
            ErrorLog.report(StringJoins.surround(id, "FlutterView with ID ", "not found"));
         }
      } else {
         Errors.fail(
                 "isSupported() should be called before attempting to set content"
                         + " sensitivity as it is not supported on this device."
         );
      }
   }

   // Appends a key/value pair, growing the backing array when it is full.
   public void putPair(String key, Page page) {
      // Pair i lives at slots 2i and 2i+1, so holding index + 1 pairs needs 2(index+1) slots.
      // Example: with the initial eight slots and index 4, required is 10, so the array is copied
      // to the length ArrayGrowth.grow gives for (8, 10); the key then goes to slot 8, the page to
      // slot 9, and index becomes 5.
      int newSize = this.index + 1;
      Object[] oldArray = (Object[]) (this.target);
      int length = oldArray.length;
      int required = newSize + newSize;
      if (required > length) {
         this.target = Arrays.copyOf(oldArray, ArrayGrowth.grow(length, required));
      }

      // The array is re-read from target because the copy above may have replaced it.
      Object[] arr = (Object[]) (this.target);
      int size = this.index;
      int slot = size + size;
      arr[slot] = key;
      arr[slot + 1] = page;
      this.index = size + 1;
   }

   // Format 0 encodes the event as JSON text, any other value as a binary message.
   public byte[] encodeToBytes(int format) {
      // Both branches use the shared LOGGING configurer to register encoders. Before encoding, the
      // container's legacyFactory field is set to whether the format is JSON and basicFactory is
      // set to false. A new EventInfo built from that state then replaces the builder's info, and
      // each call overwrites these flags.
      Configurer configurer = Configurer.LOGGING;
      LogEventBuilder eventBuilder = (LogEventBuilder) this.target;
      ((ComponentState) this.container).legacyFactory = format == 0;
      ComponentState state = (ComponentState) this.container;
      state.basicFactory = Boolean.FALSE;
      eventBuilder.info = new EventInfo(state);

      try {
         Defaults.check();
         // JSON branch: nulls are skipped and the output is gathered as text, then converted to
         // UTF-8 bytes. An IOException during writing is swallowed, and whatever had been written
         // by then is returned.
         if (format == 0) {
            EventEnvelope envelope = new EventEnvelope(eventBuilder);
            JsonEncoderBuilder jsonDataEncoderBuilder = new JsonEncoderBuilder();
            configurer.configure(jsonDataEncoderBuilder);
            jsonDataEncoderBuilder.ignoreNulls = true;
            StringWriter os = new StringWriter();

            try {
               JsonEncoderContext objectEncoderContext = new JsonEncoderContext(
                       os,
                       jsonDataEncoderBuilder.objectEncoders,
                       jsonDataEncoderBuilder.valueEncoders,
                       jsonDataEncoderBuilder.fallbackEncoder,
                       jsonDataEncoderBuilder.ignoreNulls
               );
               objectEncoderContext.add(envelope);
               // The context is closed and its writer flushed before the StringWriter is read, so
               // output still buffered in the writer is included.
               objectEncoderContext.close();
               objectEncoderContext.writer.flush();
            } catch (IOException ignored) {
            }

            return os.toString().getBytes("utf-8");
         }

         // Binary branch: the encoder maps are copied out of a fresh Dispatcher into new HashMaps
         // for the encoding context. An encoder must be registered for EventEnvelope, otherwise
         // EncodingException is thrown.
         EventEnvelope envelope = new EventEnvelope(eventBuilder);
         Dispatcher builder = new Dispatcher(2);
         configurer.configure(builder);
         HashMap encoders = new HashMap<>(builder.encoders);
         HashMap valueEncoders = new HashMap<>(builder.valueEncoders);
         FallbackEncoder fallbackEncoder = builder.fallbackEncoder;
         ByteArrayOutputStream os = new ByteArrayOutputStream();

         try {
            ProtoEncoderContext encoderContext = new ProtoEncoderContext(os, encoders, valueEncoders, fallbackEncoder);
            ObjectEncoder encoder = (ObjectEncoder) encoders.get(EventEnvelope.class);
            if (encoder == null) {
               throw new EncodingException("No encoder for ".concat(String.valueOf(EventEnvelope.class)));
            }
            encoder.encode(envelope, encoderContext);
         } catch (IOException ignored) {
         }

         return os.toByteArray();
      } catch (UnsupportedEncodingException e) {
         throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e);
      }
   }
}
