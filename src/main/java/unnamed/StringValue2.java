package unnamed;

public interface StringValue2 {
   String asString();
}
