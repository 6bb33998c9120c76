package app.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;

import app.flow2.q_2;

import network.r_2;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.bytes2.j_2;
import app.bytes2.m_2;

public final class GsonRequestBodyConverter implements r_2 {
    public static final MediaType MEDIA_TYPE;
    public final TypeAdapter adapter;
    public final Gson gson;

    static {
        // Every body built here is labelled as UTF-8 JSON, which matches the writer's charset
        // below.
        MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
    }

    public GsonRequestBodyConverter(Gson gson, TypeAdapter typeAdapter) {
        this.gson = gson;
        this.adapter = typeAdapter;
    }

    @Override
    public final Object a(Object value) throws IOException {
        j_2 buffer = new j_2();
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new q_2(buffer), StandardCharsets.UTF_8);
        JsonWriter jsonWriter = this.gson.newJsonWriter(outputStreamWriter);
        TypeAdapter typeAdapter = this.adapter;
        typeAdapter.write(jsonWriter, value);
        // Closing flushes the writer chain into the buffer. Reading the buffer before this could
        // miss buffered characters.
        jsonWriter.close();
        MediaType mediaType = MEDIA_TYPE;
        m_2 content = buffer.p(buffer.e);
        // The buffer content is taken only after the writer has been closed.
        return RequestBody.create(mediaType, content);
    }
}
