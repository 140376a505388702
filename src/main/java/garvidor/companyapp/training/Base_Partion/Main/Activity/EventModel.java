/*
 * Immutable pairing of an event kind with an untyped payload; the payload's type depends on the
 * kind and is not checked here, so receivers must cast it themselves.
 */
package garvidor.companyapp.training.Base_Partion.Main.Activity;

/**
 * An EventBus message: what happened and what it carries.
 */
public class EventModel {
    public enum TYPE_MODEL {
        logout_main,
        update_info_frgTrain
    }

    private final TYPE_MODEL type;
    private final Object object;

    public EventModel(TYPE_MODEL type, Object object) {
        this.type = type;
        this.object = object;
    }

    public TYPE_MODEL getType() {
        return type;
    }

    public Object getObject() {
        return object;
    }
}
