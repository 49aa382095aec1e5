package thunder.hack.setting;

import java.util.function.Predicate;

public class Setting<T> {
    private final String name;
    private T value;
    private final T min, max;
    private final Predicate<T> visibility;

    public Setting(String name, T value) {
        this(name, value, null, null, v -> true);
    }

    public Setting(String name, T value, Predicate<T> visibility) {
        this(name, value, null, null, visibility);
    }

    public Setting(String name, T value, T min, T max) {
        this(name, value, min, max, v -> true);
    }

    public Setting(String name, T value, T min, T max, Predicate<T> visibility) {
        this.name = name;
        this.value = value;
        this.min = min;
        this.max = max;
        this.visibility = visibility;
    }

    public String getName() {
        return name;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
