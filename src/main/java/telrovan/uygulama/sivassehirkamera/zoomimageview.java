package telrovan.uygulama.sivassehirkamera;

/** The zoomable image view: a SubsamplingScaleImageView wrapper, made with _initialize. */
public class zoomimageview extends com.quadania.wrapper.ssiw.SsivWrap {
}
