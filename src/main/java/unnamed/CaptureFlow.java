/*
 * Gathers the per-camera pieces a capture needs: the property set, the control group, focus, quirk
 * access, output sizes, the session marker and session parameters, all fixed at construction. It
 * implements CameraStateBridge, so it can be handed to code that takes that type. Every argument
 * is stored as given, with no null checks.
 */
package unnamed;

public final class CaptureFlow implements CameraStateBridge {
   public final CameraPropertySet properties;
   /**
    * Stored apart from properties; nothing here ties it to properties.cameraSpec, so callers pass
    * the matching spec.
    */
   public final CameraSpec cameraSpec;
   public final CallbackRegistry callbacks;
   public final ControlGroup controlGroup;
   public final UsageCounter usageCounter;
   public final FocusUnit focusUnit;
   public final QuirksBridge quirksBridge;
   public final QuirkHolder quirkHolder;
   public final OutputSizeLookup outputSizes;
   public final SessionMarker sessionMarker;
   public final SessionParams sessionParams;

   public CaptureFlow(CameraPropertySet properties, CameraSpec cameraSpec, CallbackRegistry callbacks,
           ControlGroup controlGroup, UsageCounter usageCounter, FocusUnit focusUnit, QuirksBridge quirksBridge,
           QuirkHolder quirkHolder, OutputSizeLookup outputSizes, SessionMarker sessionMarker,
           SessionParams sessionParams) {
      this.properties = properties;
      this.cameraSpec = cameraSpec;
      this.callbacks = callbacks;
      this.controlGroup = controlGroup;
      this.usageCounter = usageCounter;
      this.focusUnit = focusUnit;
      this.quirksBridge = quirksBridge;
      this.quirkHolder = quirkHolder;
      this.outputSizes = outputSizes;
      this.sessionMarker = sessionMarker;
      this.sessionParams = sessionParams;
   }
}
