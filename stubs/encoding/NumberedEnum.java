// Stand-in for Firebase's ProtoEnum (an enum with a wire number) that app/messaging/* enums implement.
package encoding;

public interface NumberedEnum {
    int getNumber();
}
