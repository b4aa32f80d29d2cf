package com.synoza.items.resources;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.TextureAtlasData;
import com.synoza.items.Font;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Менеджер ресурсов. Управляет всеми ресурсами игры --> спрайты, шрифты, звуки,
 * музыка, паки.
 * 
 */
public class ResourceManager
{
  /**
   * Общий паке
   */
  public static final String       PACK_ALL      = "";

  /**
   * Данные паков
   */
  private Hashtable<String, TextureAtlasData> data          = new Hashtable<String, TextureAtlasData>();

  /**
   * Пака
   */
  private Hashtable<String, TextureAtlas> packs         = new Hashtable<String, TextureAtlas>();

  /**
   * Шрифты
   */
  private Hashtable<String, BitmapFont> fonts         = new Hashtable<String, BitmapFont>();

  /**
   * Звук
   */
  private Hashtable<String, Sound>   sounds        = new Hashtable<String, Sound>();

  /**
   * Музыка
   */
  private Hashtable<String, Music>   music         = new Hashtable<String, Music>();

  /**
   * Шрифт
   */
  private Hashtable<String, Font>   font         = new Hashtable<String, Font>();

  /**
   * Звук
   */
  private boolean                    soundOn       = true;

  /**
   * Horizontal scale applied to every sprite returned by GetSprite; 1 keeps the atlas size.
   */
  private float                      ratioW;

  /**
   * Vertical scale applied to every sprite; kept separate from ratioW, so aspect ratio can change.
   */
  private float                      ratioH;

  /**
   * Static, so a second instance overwrites the language pack name for all instances.
   */
  protected static String            langPack;

  /**
   * Конструктор
   * 
   * @param ratioW
   *          отношение ширины
   * @param ratioH
   *          отношение высоты
   * @param language
   *          язык
   */
  public ResourceManager(float ratioW, float ratioH, String language)
  {
    this.ratioW = ratioW;
    this.ratioH = ratioH;
    // For language "en" the pack name becomes "lang_en", which LoadPack resolves to
    // graphics/lang_en/pack.
    langPack = "lang_" + language;
  }

  /**
   * Изменяет размер
   * 
   * @param sprite
   *          спрайт
   * @return изменённый спрайт
   */
  private Sprite Resize(Sprite sprite)
  {
    // Scales the current size, so calling this twice on one sprite would scale it twice; each call
    // here gets a fresh sprite.
    sprite.setSize(sprite.getWidth() * ratioW, sprite.getHeight() * ratioH);
    return sprite;
  }

  /**
   * Добавляет шрифт
   * 
   * @param name
   *          название
   * @param font
   *          шрифт
   */
  public void AddFont (String name, Font font)
  {
    this.font.put(name, font);
  }

  /**
   * Выгружает пак
   * 
   * @param packName
   *          название пака
   */
  public void DisposePack(String packName)
  {
    // Unknown names are ignored, so disposing twice is harmless.
    TextureAtlas atlas = packs.get(packName);
    if (atlas != null)
    {
      atlas.dispose();
      // Removed after dispose so later GetSprite calls return null instead of using a disposed
      // atlas.
      packs.remove(packName);
    }
  }

  /**
   * Uses the empty pack name, the same key as PACK_ALL.
   */
  public Sprite[] GetAnimation(AnimationRes animRes)
  {
    return GetAnimation("", animRes);
  }

  /**
   * The result has one entry per frame; a frame of 0 means the sprite without an index, other
   * values are atlas indexes. Entries are null where the pack or region is missing.
   */
  public Sprite[] GetAnimation(String packName, AnimationRes animRes)
  {
    Sprite[] sprites = new Sprite[animRes.frames.length];
    for (int i = 0; i < animRes.frames.length; i++)
    {
      if (animRes.frames[i] == 0)
      {
        sprites[i] = GetSprite(packName, animRes.spriteName);
      }
      else
      {
        sprites[i] = GetSprite(packName, animRes.spriteName, animRes.frames[i]);
      }
    }
    return sprites;
  }

  /**
   * Возвращает шрифт
   * 
   * @param name
   *          жазвание
   * @return шрифт
   */
  public Font GetFont (String name)
  {
    return font.get(name);
  }

  /**
   * Возвращает спрайт из пака языка
   * 
   * @param name
   *          название
   * @return спрайт
   */
  public Sprite GetLangSprite(String name)
  {
    return GetSprite(langPack, name);
  }

  /**
   * Возвращает спрайт из пака языка
   * 
   * @param name
   *          название
   * @param i
   *          индекс
   * @return спрайт
   */
  public Sprite GetLangSprite(String name, int i)
  {
    return GetSprite(langPack, name, i);
  }

  /**
   * Возвращает спрайт из общего пака
   * 
   * @param name
   *          название
   * @return спрайт
   */
  public Sprite GetSprite(String name)
  {
    return GetSprite(ResourceManager.PACK_ALL, name);
  }

  /**
   * Возвращает спрайт из общего пака
   * 
   * @param name
   *          название
   * @param i
   *          индекс
   * @return спрайт
   */
  public Sprite GetSprite(String name, int i)
  {
    return GetSprite(ResourceManager.PACK_ALL, name, i);
  }

  /**
   * Возвращает спрайт
   * 
   * @param packName
   *          название пака
   * @param name
   *          название спрайта
   * @return спрайт
   */
  public Sprite GetSprite(String packName, String name)
  {
    // Returns null when the pack is not loaded or the region is absent; createSprite then gives
    // null and Resize throws, which the catch swallows.
    Sprite sprite = null;
    // Locks the instance, but the loaders and DisposePack do not take this lock.
    synchronized (this)
    {
      try
      {
        TextureAtlas atlas = packs.get(packName);
        if (atlas != null)
        {
          sprite = atlas.createSprite(name);
          sprite = Resize(sprite);
        }
      }
      catch (Exception ex)
      {
      }
    }
    return sprite;
  }

  /**
   * Возвращает спрайт
   * 
   * @param packName
   *          название пака
   * @param name
   *          название спрайта
   * @param i
   *          индекс
   * @return спрайт
   */
  public Sprite GetSprite(String packName, String name, int i)
  {
    // Same null rules as the unindexed overload, for the region with the given index.
    Sprite sprite = null;
    synchronized (this)
    {
      try
      {
        TextureAtlas atlas = packs.get(packName);
        if (atlas != null)
        {
          sprite = atlas.createSprite(name, i);
          sprite = Resize(sprite);
        }
      }
      catch (Exception ex)
      {
      }
    }
    return sprite;
  }

  /**
   * Возвращает true, если звук включён, иначе false
   * 
   * @return true, если звук включён, иначе false
   */
  public boolean IsSoundOn()
  {
    return soundOn;
  }

  /**
   * Подгружает ресурсы
   * 
   */
  public void Load()
  {
  }

  /**
   * Подгружает пак
   * 
   * @param name
   *          название пака
   * @param path
   *          путь
   */
  public void LoadAbsolutePack(String name, String path)
  {
    // A pack already loaded under this name is kept; the path is not compared.
    if (packs.get(name) == null)
    {
      // The pack description comes from internal packs/<name>, while the images are read from the
      // absolute path.
      TextureAtlasData data = new TextureAtlasData(Gdx.files.internal("packs/"
          + name), Gdx.files.absolute(path), false);
      packs.put(name, new TextureAtlas(data));
    }
  }

  /**
   * Подгружает и обрабатывает пак
   * 
   * @param packName
   *          название
   */
  public void LoadAndProcessPack(String packName)
  {
    // Unlike LoadPack, this builds the atlas at once and skips names already present.
    if (packs.get(packName) == null)
    {
      TextureAtlasData data = new TextureAtlasData(Gdx.files
          .internal("graphics/" + packName + "/pack"), Gdx.files
          .internal("graphics/" + packName + "/"), false);
      packs.put(packName, new TextureAtlas(data));
    }
  }

  /**
   * Подгружает шрифт
   * 
   * @param fontName
   *          название шрифта
   */
  protected void LoadFont(String fontName)
  {
    // Every font is drawn at half its file size.
    BitmapFont font = new BitmapFont(Gdx.files.internal("graphics/fonts/"
        + fontName + ".fnt"), false);
    font.getData().setScale(.5f);
    fonts.put(fontName, font);
  }

  /**
   * Подгружает пак языка
   * 
   */
  protected void LoadLangPack()
  {
    // Only stores the data; the sprites become available after PostProcess.
    LoadPack(langPack);
  }

  /**
   * Подгружает музыку
   * 
   * @param musicName
   *          название мелодии
   */
  protected void LoadMusic(String musicName)
  {
    Music music = Gdx.audio
        .newMusic(Gdx.files.internal("audio/" + musicName + ".mp3"));
    // Loops, so PlayMusic keeps playing until StopMusic.
    music.setLooping(true);
    this.music.put(musicName, music);
  }

  /**
   * Подгружает пак
   * 
   * @param packName
   *          название пака
   */
  protected void LoadPack(String packName)
  {
    // Only reads pack data without creating textures; PostProcess turns it into an atlas. The same
    // name loaded again replaces the earlier data.
    TextureAtlasData data = new TextureAtlasData(Gdx.files.internal("graphics/"
        + packName + "/pack"), Gdx.files.internal("graphics/" + packName
        + "/"), false);
    this.data.put(packName, data);
  }

  /**
   * Подгружает звук
   * 
   * @param soundName
   *          название звука
   */
  protected void LoadSound(String soundName)
  {
    sounds.put(soundName, Gdx.audio.newSound(Gdx.files.internal("audio/"
        + soundName + ".mp3")));
  }

  /**
   * Подгружает звуки
   * 
   * @param soundNames
   *          массив названий звуков
   */
  protected void LoadSounds(String[] soundNames)
  {
    // Each name maps to audio/<name>.mp3; a missing file fails on that name and stops the loop.
    for (String string:soundNames)
    {
      LoadSound(string);
    }
  }

  /**
   * Запускает мелодию
   * 
   * @param musicName
   *          название мелодии
   */
  public void PlayMusic(String musicName)
  {
    Music music = this.music.get(musicName);
    // With sound off the call does nothing and is not remembered, so turning sound on later does
    // not start the music.
    if (music != null && soundOn)
    {
      // Music always plays at a quarter of full volume.
      music.setVolume(.25f);
      music.play();
    }
  }

  /**
   * Запускает звук
   * 
   * @param soundName
   *          название звука
   */
  public void PlaySound(String soundName)
  {
    Sound sound = sounds.get(soundName);
    if (sound != null && soundOn)
    {
      sound.play();
    }
  }

  /**
   * Постобработка паков
   * 
   */
  public void PostProcess()
  {
    // Creates an atlas for every stored pack on each call, replacing any atlas already kept under
    // that name without disposing it.
    Enumeration<String> keys = data.keys();
    while (keys.hasMoreElements())
    {
      String key = keys.nextElement();
      packs.put(key, new TextureAtlas(data.get(key)));
    }
  }

  /**
   * Устанавливает, будет ли звук включён
   * 
   * @param soundOn
   *          флаг
   */
  public void SoundOn(boolean soundOn)
  {
    // Does not stop music or sounds already playing; it only affects later Play calls.
    this.soundOn = soundOn;
  }

  /**
   * Останавливает мелодию
   * 
   * @param musicName
   *          название мелодии
   */
  public void StopMusic(String musicName)
  {
    Music music = this.music.get(musicName);
    if (music != null)
    {
      music.stop();
    }
  }

  /**
   * Останавливает звук
   * 
   * @param soundName
   *          название звука
   */
  public void StopSound(String soundName)
  {
    Sound sound = sounds.get(soundName);
    if (sound != null)
    {
      sound.stop();
    }
  }
}
