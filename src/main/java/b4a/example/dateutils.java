package b4a.example;

/** A module of the app that no screen here uses. */
public class dateutils {
}
