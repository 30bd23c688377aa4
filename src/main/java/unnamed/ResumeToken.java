/*
 * A named marker value.
 */
package unnamed;

public final class ResumeToken {
    public final String name;
    public final int id;

    public ResumeToken(String name, int id) {
        this.name = name;
        this.id = id;
    }

    @Override
    public String toString() {
        // Shows just the name in angle brackets, so name "x" prints <x>; the id does not appear.
        return "<" + name + ">";
    }
}
