/*
 * Starts ExampleApplication on a random port, sends three real HTTP requests and checks the
 * captured console output for the hook log lines.
 */
package cn.jalsavo.log.example;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.context.SpringBootTest.WebEnvironment;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.boot.test.web.client.TestRestTemplate;

@SpringBootTest(classes = ExampleApplication.class, webEnvironment = WebEnvironment.RANDOM_PORT)
@ExtendWith(OutputCaptureExtension.class)
class ExampleApplicationTest {

    @Autowired
    TestRestTemplate restTemplate;

    @Test
    void everyHookWritesItsFields(CapturedOutput output) {
        assertThat(restTemplate.getForObject("/hello?name=alice", String.class)).isEqualTo("hello alice");
        assertThat(restTemplate.getForObject("/api/v1/hello?name=carol", String.class)).isEqualTo("hello carol");
        // Omitting name gives a 400, yet the response hook still logs that status.
        assertThat(restTemplate.getForEntity("/hello", String.class).getStatusCodeValue()).isEqualTo(400);
        // contains checks only that each substring is present, not their order; the expected maps
        // show that the response hook sees the fields from the request and interceptor hooks plus
        // its own.
        assertThat(output).contains("request hook: GET /hello", "interceptor hook: name=alice",
                "response hook: status=200 mdc={name=alice, uri=/hello, status=200}", "response hook: status=400",
                "response hook: status=200 mdc={name=carol, uri=/api/v1/hello, status=200}");
    }
}
