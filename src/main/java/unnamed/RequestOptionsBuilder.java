package unnamed;

/** Options of an image request: the placeholder and the size the picture is scaled to. */
public class RequestOptionsBuilder {
    public PlaceholderType placeholder;
    public int width;
    public int height;

    public RequestOptionsBuilder placeholder(PlaceholderType placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    public RequestOptionsBuilder buildRequest() {
        return this;
    }

    public RequestOptionsBuilder override(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public RequestOptionsBuilder copy() {
        return new RequestOptionsBuilder().placeholder(placeholder).override(width, height);
    }
}
