package telrovan.uygulama.sivassehirkamera;

/** A module of the app that no screen here uses. */
public class ilcelerliste {
}
