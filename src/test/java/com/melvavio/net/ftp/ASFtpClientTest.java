package com.melvavio.net.ftp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.nio.file.Files;

import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.impl.DefaultFtpServer;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * ASFtpClient against a real FTP server on this machine (Apache FtpServer, free port).
 */
public class ASFtpClientTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	private FtpServer server;
	private String port;
	private String big;

	@Before
	public void startServer() throws Exception {
		File home = tmp.newFolder("home");
		new File(home, "report1").mkdir();
		StringBuffer sb = new StringBuffer();
		// The 2000 lines add up to 18890 bytes (10×7 + 90×8 + 900×9 + 1000×10), so the comparison
		// shows a multi-block file arrived whole.
		for (int i = 0; i < 2000; i++) sb.append("line ").append(i).append('\n');
		big = sb.toString();
		Files.write(new File(home, "report1/a.txt").toPath(), big.getBytes());
		Files.write(new File(home, "report1/b.txt").toPath(), "small\n".getBytes());
		FtpServerFactory factory = new FtpServerFactory();
		ListenerFactory listener = new ListenerFactory();
		listener.setServerAddress("127.0.0.1");
		listener.setPort(0);
		factory.addListener("default", listener.createListener());
		BaseUser user = new BaseUser();
		user.setName("web");
		user.setPassword("PASSWORD");
		user.setHomeDirectory(home.getAbsolutePath());
		factory.getUserManager().save(user);
		server = factory.createServer();
		server.start();
		// The real port is known only after start() because 0 was requested. The cast to
		// DefaultFtpServer is needed to reach getListener.
		port = String.valueOf(((DefaultFtpServer) server).getListener("default").getPort());
	}

	@After
	public void stopServer() {
		server.stop();
	}

	@Test
	public void downloadsAllFilesWholeAndSkipsMissingOne() throws Exception {
		// The trailing slash matters because local paths below are built by concatenation, for
		// example local + "report1/a.txt".
		String local = tmp.newFolder("local").getAbsolutePath() + "/";
		// The form without a file name copies every file in report1/.
		new ASFtpClient("127.0.0.1", port, "web", "PASSWORD", "report1/", local, "/").run();
		assertEquals(big, new String(Files.readAllBytes(new File(local + "report1/a.txt").toPath())));
		assertEquals("small\n", new String(Files.readAllBytes(new File(local + "report1/b.txt").toPath())));

		// The form with a file name asks for a single file. A name the server lacks leaves no
		// local file, and run() returns without throwing.
		new ASFtpClient("127.0.0.1", port, "web", "PASSWORD", "report1/", "missing.dat", local, "/").run();
		assertFalse(new File(local + "report1/missing.dat").exists());
	}
}
