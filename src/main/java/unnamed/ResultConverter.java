package unnamed;

public interface ResultConverter {
    Object convert(Object obj);
}
