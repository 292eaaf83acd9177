// Stand-in for simplecore's IHasRegistrationName (replacement of an outside library; see README).
package ru.bravazo.simplecore.api.registry;

public interface IHasRegistrationName {
    String getRegistrationName();
}
